/*
 * While the bot has a duel target, this goal heals it when health falls to the tier's threshold
 * and raises an off-hand shield for short random windows. Healing is throttled by the bot's heal
 * cooldown, which is set to 70 ticks after each heal. Blocking uses blockDuration as a countdown
 * owned by this goal: a new block can only start once the countdown is at zero, and method_6075 is
 * called on the tick it reaches zero.
 */
package com.ixtevio.entity.ai;

import com.ixtevio.entity.BotTier;
import com.ixtevio.entity.PvpBotEntity;

import java.util.EnumSet;

import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1352;
import net.minecraft.class_1657;
import net.minecraft.class_1819;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class BotSurvivalGoal extends class_1352 {
    private final PvpBotEntity bot;
    /**
     * Ticks left in the current block; 0 means no block is running.
     */
    private int blockDuration = 0;

    public BotSurvivalGoal(PvpBotEntity bot) {
        this.bot = bot;
        this.method_6265(EnumSet.noneOf(class_1352.class_4134.class));
    }

    @Override
    public boolean method_6264() {
        if (bot.method_32314()) return false;
        if (bot.getTier().isNotAi()) return false;
        // The duel target is not checked here but at the top of each tick, which simply returns
        // when there is none.
        return true;
    }

    @Override
    public void method_6268() {
        class_1657 target = bot.getDuelTarget();
        if (target == null) return;

        BotTier tier = bot.getTier();

        // 1. Integrated Smart Golden Apple / Healing Counter-logic
        if (bot.method_6032() <= tier.getGappleThreshold() && bot.getHealCooldown() <= 0) {
            // Trigger instant apple emulation
            bot.method_6033(Math.min(bot.method_6063(), bot.method_6032() + 6.0F));
            // The line before this adds 6 capped at method_6063: at 5 of 20 health the bot goes to
            // 11, and at 17 it stops at 20.
            bot.method_6092(new class_1293(class_1294.field_5924, 100, 1));
            bot.method_6092(new class_1293(class_1294.field_5898, 600, 0));

            bot.method_37908().method_43128(null, bot.method_23317(), bot.method_23318(), bot.method_23321(),
                    class_3417.field_19149, class_3419.field_15251, 1.0f, 1.0f);
            
            if (bot.method_37908() instanceof class_3218 sw) {
                sw.method_14199(class_2398.field_11201, bot.method_23317(), bot.method_23318() + 1.5, bot.method_23321(), 6, 0.4, 0.4, 0.4, 0.1);
            }

            bot.setHealCooldown(70); // 3.5 seconds cooldown
        }

        // 2. Dynamic Shield/Block tactics
        boolean hasShield = bot.method_6079().method_7909() instanceof class_1819;
        // If the shield cooldown turns positive in the middle of a block, blockDuration stops
        // counting until the cooldown clears.
        if (hasShield && bot.getShieldCooldown() <= 0) {
            double distSq = bot.method_5858(target);

            if (blockDuration > 0) {
                blockDuration--;
                if (blockDuration == 0) {
                    bot.method_6075();
                }
            } else {
                // If close in, trigger high-tier blocks
                if (distSq <= 16.0 && bot.method_59922().method_43057() < tier.getShieldBlockChance() * 0.1F) {
                    bot.method_6019(class_1268.field_5810);
                    // method_43048(15) adds 0 to 14, so a block lasts 10 to 24 ticks.
                    blockDuration = 10 + bot.method_59922().method_43048(15); // Block for short high-level guard window
                }
            }
        }
    }
}
