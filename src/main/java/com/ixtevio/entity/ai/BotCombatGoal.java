package com.ixtevio.entity.ai;

import com.ixtevio.entity.BotTier;
import com.ixtevio.entity.PvpBotEntity;

import java.util.EnumSet;

import net.minecraft.class_1268;
import net.minecraft.class_1352;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

/**
 * Per-tick melee goal. It keeps the bot looking at the duel target, then either circles the target
 * or paths toward it, and swings when in reach and the attack timer has run out. The strafe fields
 * persist across ticks, so the circling direction holds until the timer flips it.
 */
public class BotCombatGoal extends class_1352 {
    private final PvpBotEntity bot;
    private int strafeChangeTimer = 0;
    private boolean strafeClockwise = true;

    public BotCombatGoal(PvpBotEntity bot) {
        this.bot = bot;
        // Move + Look controls (attack logic is handled directly in tick)
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        if (bot.getTier().isNotAi()) return false;
        class_1657 target = bot.getDuelTarget();
        return target != null && target.method_5805() && !bot.method_32314();
    }

    @Override
    public boolean method_6266() {
        // Same test as method_6264, so the goal ends on the first tick that this test fails.
        if (bot.getTier().isNotAi()) return false;
        class_1657 target = bot.getDuelTarget();
        return target != null && target.method_5805() && !bot.method_32314();
    }

    @Override
    public void method_6268() {
        class_1657 target = bot.getDuelTarget();
        if (target == null) return;

        BotTier tier = bot.getTier();
        // Squared distance, so every threshold below is a square: 36 is 6 blocks, 9 is 3, 4 is 2,
        // and 12 is about 3.46.
        double distSq = bot.method_5858(target);

        // 1. Always look at player smoothly
        bot.method_5988().method_6226(target, 30.0f, 30.0f);

        // 2. Strafing/ Movement logic based on combat level
        if (tier.isStrafing() && distSq <= 36.0) {
            // High tier advanced tactical moves: Circle strafing
            strafeChangeTimer++;
            // The bound is re-rolled every tick (40 to 69). The flip happens once the counter
            // passes a fresh roll, so never before 41 ticks and always by 70.
            if (strafeChangeTimer > 40 + bot.method_59922().method_43048(30)) {
                strafeClockwise = !strafeClockwise;
                strafeChangeTimer = 0;
            }

            // Forward jogging while strafing
            float forward = distSq > 9.0 ? 1.0F : (distSq < 4.0 ? -0.5F : 0.2F);
            float strafe = strafeClockwise ? 0.8F : -0.8F;
            // An approach path still running would override the strafe, so it is stopped first.
            bot.method_5942().method_6340();
            bot.method_5962().method_6243(forward, strafe);
        } else {
            // Default tactical approach
            bot.method_5942().method_6335(target, 1.2);
        }

        // 3. Custom Combat Attack hit processing (Normal swings + Crit)
        if (distSq <= 12.0 && bot.getAttackTimer() <= 0) {
            
            // Face-vector check: verify if target is visible behind cover
            // Returning here skips setAttackTimer, so a blocked swing is tried again next tick
            // with no cooldown.
            if (!canHitTargetWithoutWalls(target)) return;

            // Roll for a critical hit based on tier
            boolean wasCrit = bot.method_59922().method_43057() < tier.getCritChance();
            // wasCrit is rolled even when the bot is in the air. The crit effects below fire only
            // if, at the moment of the hit, method_24828() is false and y velocity is below zero.
            if (wasCrit && bot.method_24828()) {
                bot.method_5993().method_6233();
            }

            // Before attacking, restore the main weapon if a swapped item is held
            if (bot.method_6047().method_31574(class_1802.field_8288)) {
                bot.restoreMainWeapon();
            }

            // Bot attack swing animation & execution
            bot.method_6104(class_1268.field_5808);
            boolean damageDealt = bot.method_6121(target);

            if (damageDealt) {
                // Critical hit effects when falling
                if (wasCrit && !bot.method_24828() && bot.method_18798().field_1351 < 0.0) {
                    if (bot.method_37908() instanceof class_3218 sw) {
                        sw.method_14199(class_2398.field_11205,
                                target.method_23317(), target.method_23318() + 1.0, target.method_23321(),
                                10, 0.3, 0.3, 0.3, 0.1);
                    }
                    bot.method_37908().method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(),
                            class_3417.field_15016,
                            class_3419.field_15251, 1.0F, 1.0F);
                }

                // Custom high-tier W-Tap combo emulation (extra knockback)
                if (bot.method_59922().method_43057() < tier.getWTapChance()) {
                    class_243 facing = bot.method_5828(1.0F);
                    target.method_6005(0.45, -facing.field_1352, -facing.field_1350);
                    bot.method_37908().method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(),
                            class_3417.field_14999,
                            class_3419.field_15251, 0.8F, 1.0F);
                }
            }
            // The cooldown is set whether or not damage landed, so a missed swing still waits the
            // full getAttackCooldown().
            bot.setAttackTimer(tier.getAttackCooldown());
        }
    }

    /**
     * Passes only if method_6369 succeeds, then an eye-to-eye ray or a ray to the target's
     * mid-height is clear, and finally the target lies inside the facing cone.
     */
    private boolean canHitTargetWithoutWalls(class_1657 target) {
        if (!bot.method_5985().method_6369(target)) return false;
        
        // Verify if our view line of sight hits blocks (barriers)
        class_243 startPos = bot.method_33571();
        class_243 targetPos = target.method_33571();
        class_3959 context = new class_3959(
                startPos,
                targetPos,
                class_3959.class_3960.field_17558,
                class_3959.class_242.field_1348,
                bot
        );
        class_3965 hitResult = bot.method_37908().method_17742(context);
        // The mid-height ray is tried only when the eye-level ray hits a block. One clear ray is
        // enough.
        if (hitResult.method_17783() == class_239.class_240.field_1332) {
            // check if target center is hit
            class_243 targetCenter = target.method_19538().method_1031(0, target.method_17682() * 0.5, 0);
            class_3959 contextCenter = new class_3959(
                    startPos,
                    targetCenter,
                    class_3959.class_3960.field_17558,
                    class_3959.class_242.field_1348,
                    bot
            );
            class_3965 hitResultCenter = bot.method_37908().method_17742(contextCenter);
            if (hitResultCenter.method_17783() == class_239.class_240.field_1332) {
                return false; // Blocked completely
            }
        }

        // Verify facing dot-product so bots cannot attack completely behind.
        class_243 facing = bot.method_5828(1.0F).method_1029();
        // Both vectors are unit length, so the dot is the cosine of the angle between them. 0.35
        // is the cosine of about 69.5 degrees.
        class_243 toTarget = target.method_19538().method_1020(bot.method_19538()).method_1029();
        double dot = facing.method_1026(toTarget);
        // Must be +/- 70 degrees facing cone to attack
        return dot > 0.35;
    }
}
