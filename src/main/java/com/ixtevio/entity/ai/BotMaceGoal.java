/*
 * Performs the mace-kit leap. When a visible duel target is 3 to 12 blocks away and a tier-based
 * roll passes, method_6269 equips a mace if one is not held and launches the bot up and toward the
 * target. It also sets the slam flag on the bot, plays sound and particles, and sets the shared
 * special-action timer. All of the work is done in that single start call.
 */
package com.ixtevio.entity.ai;

import com.ixtevio.entity.PvpBotEntity;
import com.ixtevio.kit.KitType;

import java.util.EnumSet;

import net.minecraft.class_1304;
import net.minecraft.class_1352;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class BotMaceGoal extends class_1352 {
    private final PvpBotEntity bot;

    public BotMaceGoal(PvpBotEntity bot) {
        this.bot = bot;
        // Claims only field_18407, while the crystal and survival goals claim no controls.
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18407));
    }

    @Override
    public boolean method_6264() {
        if (bot.method_32314()) return false;
        if (bot.getTier().isNotAi()) return false;
        if (bot.getKitType() != KitType.MACE) return false;
        if (bot.getSpecialActionTimer() > 0) return false;

        class_1657 target = bot.getDuelTarget();
        if (target == null || !target.method_5805()) return false;

        double distSq = bot.method_5858(target);
        // Needs mid/close range to charge the down leap spike smash
        if (distSq < 9.0 || distSq > 144.0) return false; 
        if (!bot.method_5985().method_6369(target)) return false;

        return bot.method_59922().method_43057() < bot.getTier().getSpecialMoveChance();
    }

    @Override
    public void method_6269() {
        class_1657 target = bot.getDuelTarget();
        if (target == null) return;

        // 1. Equip mace weapon
        if (!bot.method_6047().method_31574(class_1802.field_49814)) {
            bot.method_5673(class_1304.field_6173, new class_1799(class_1802.field_49814));
        }

        // 2. Execute Ground Pound leap dash launch movement
        class_243 launchDir = target.method_19538().method_1020(bot.method_19538()).method_1029().method_1021(0.4);
        // The horizontal push has length 0.4 toward the target; with the target due east it is x
        // 0.4 and z 0. The vertical part is replaced by a fixed 1.25.
        bot.method_18800(launchDir.field_1352, 1.25, launchDir.field_1350);
        bot.field_6037 = true;
        bot.setDoingMaceSlam(true);

        // 3. Audio feedback
        bot.method_37908().method_43128(null, bot.method_23317(), bot.method_23318(), bot.method_23321(),
                class_3417.field_49045, class_3419.field_15251, 1.5f, 1.0f);
        
        // Launch particles
        if (bot.method_37908() instanceof class_3218 sw) {
            sw.method_14199(class_2398.field_47494, bot.method_23317(), bot.method_23318(), bot.method_23321(), 15, 0.3, 0.2, 0.3, 0.05);
        }

        // 4. Set long cooldown
        int cooldown = Math.max(45, 90 - (bot.getTier().ordinal() * 5));
        // Tier ordinal 0 gives 90 ticks, ordinal 5 gives 65, and ordinal 9 or above clamps at 45.
        bot.setSpecialActionTimer(cooldown);
    }
}
