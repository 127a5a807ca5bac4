/*
 * Runs the crystal-kit special move. When a visible duel target is at middling range and a
 * tier-based roll passes, method_6269 places either an anchor or an obsidian block topped by an
 * end crystal, on the bot's side of the target, then arms a short countdown. method_6268 advances
 * that countdown each tick, charging and exploding the anchor or exploding the crystal.
 * method_6266 keeps the goal alive while either pending field is set. The shared special-action
 * timer set after a placement keeps method_6264 false until it runs out, and restoreWeapon puts
 * the kit's main weapon back after the swapped-in items.
 */
package com.ixtevio.entity.ai;

import com.ixtevio.entity.PvpBotEntity;
import com.ixtevio.kit.KitManager;
import com.ixtevio.kit.KitType;

import java.util.EnumSet;

import net.minecraft.class_1268;
import net.minecraft.class_1304;
import net.minecraft.class_1352;
import net.minecraft.class_1511;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4969;

public class BotCrystalGoal extends class_1352 {
    private final PvpBotEntity bot;
    /**
     * Ticks left before the placed crystal explodes; set from the tier in method_6269 and only
     * counted while activeCrystal is non-null.
     */
    private int actionTimer = 0;
    /**
     * Non-null means a crystal detonation is pending; method_6268 clears it when the countdown
     * ends, whether or not the crystal is still alive.
     */
    private class_1511 activeCrystal = null;
    /**
     * Non-null means an anchor is waiting to be charged and exploded; cleared in the same tick as
     * the explosion.
     */
    private class_2338 pendingAnchorPos = null;
    /**
     * Counts down from 4: at 2 the anchor is charged to 4, and at 0 or below it explodes.
     */
    private int anchorChargeTicks = 0;

    public BotCrystalGoal(PvpBotEntity bot) {
        this.bot = bot;
        // An empty control set claims no movement or look control, so this goal does not displace
        // the combat goal, which claims those two.
        this.method_6265(EnumSet.noneOf(class_1352.class_4134.class));
    }

    @Override
    public boolean method_6264() {
        if (bot.method_32314()) return false;
        if (bot.getTier().isNotAi()) return false;
        if (bot.getKitType() != KitType.CRYSTAL) return false;
        if (bot.getSpecialActionTimer() > 0) return false;

        class_1657 target = bot.getDuelTarget();
        if (target == null || !target.method_5805()) return false;

        double distSq = bot.method_5858(target);
        // Squared distances: 3 to 49 is about 1.73 to 7 blocks, so a target 5 blocks away gives 25
        // and passes.
        if (distSq < 3.0 || distSq > 49.0) return false; // Needs reachable distance
        if (!bot.method_5985().method_6369(target)) return false;

        // Base activation chance based on tier
        return bot.method_59922().method_43057() < bot.getTier().getSpecialMoveChance();
    }

    @Override
    public boolean method_6266() {
        // Keeps running while a placed anchor or crystal still waits for its countdown.
        return pendingAnchorPos != null || activeCrystal != null;
    }

    @Override
    public void method_6269() {
        class_1657 target = bot.getDuelTarget();
        if (target == null) return;

        class_1937 world = bot.method_37908();
        if (world instanceof class_3218) {
            // Tactically place square next to the target
            class_243 targetPos = target.method_19538();
            class_243 dir = targetPos.method_1020(bot.method_19538()).method_1029();
            // Steps 1.5 blocks back from the target toward the bot: with the bot at x=0 and the
            // target at x=5, dir is (1,0,0) and the base is the block holding x=3.5.
            class_2338 placeBase = class_2338.method_49638(targetPos.method_1020(dir.method_1021(1.5)));
            
            // Find nearest valid base (must sit on solid floor)
            class_2338 ground = findGround(world, placeBase);
            // With no ground in the searched column, the method returns before the cooldown is
            // set, so method_6264 may try again on a later tick.
            if (ground == null) return;
            // findGround only returns a block whose upper neighbour passes method_26215, so this
            // spot has already passed that check.
            class_2338 placePos = ground.method_10084();

            // Ensure it's air or obsidian
            if (!world.method_8320(placePos).method_26215() && !world.method_8320(placePos).method_27852(class_2246.field_10540)) return;

            // Random choice between Anchor or Crystal
            boolean useAnchor = bot.method_59922().method_43056() && world.method_8320(placePos).method_26215();

            if (useAnchor) {
                // Place/Charge Anchor sequence
                bot.method_5673(class_1304.field_6173, new class_1799(class_1802.field_23141));
                bot.method_6104(class_1268.field_5808);
                // The anchor is set with charge 1 here; method_6268 raises it to 4 two ticks
                // later.
                world.method_8501(placePos, class_2246.field_23152.method_9564().method_11657(class_4969.field_23153, 1));
                world.method_8396(null, placePos, class_3417.field_23116, class_3419.field_15245, 1.2f, 1.0f);
                pendingAnchorPos = placePos;
                anchorChargeTicks = 4; // Hold-down charge trigger after 4 ticks
            } else {
                // Place obsidian base if needed
                if (world.method_8320(placePos).method_26215()) {
                    bot.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8281));
                    bot.method_6104(class_1268.field_5808);
                    world.method_8501(placePos, class_2246.field_10540.method_9564());
                    world.method_8396(null, placePos, class_3417.field_14574, class_3419.field_15245, 1.0f, 1.0f);
                }

                // Place end crystal on base
                class_2338 crystalPos = placePos.method_10084();
                // If the block above the base is occupied, no crystal becomes pending and the
                // weapon is restored at once, but the cooldown below is still set.
                if (world.method_8320(crystalPos).method_26215()) {
                    bot.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8301));
                    bot.method_6104(class_1268.field_5808);
                    // The crystal is centred on the block by adding 0.5 on x and z, with y at the
                    // block's floor.
                    class_1511 crystal = new class_1511(world, crystalPos.method_10263() + 0.5, crystalPos.method_10264(), crystalPos.method_10260() + 0.5);
                    crystal.method_6839(false);
                    world.method_8649(crystal);
                    world.method_8396(null, crystalPos, class_3417.field_14843, class_3419.field_15245, 1.0f, 1.0f);
                    activeCrystal = crystal;
                    // Integer division: tier ordinal 0 gives 6 ticks, ordinal 4 gives 4, and
                    // ordinal 8 or above clamps at 2.
                    actionTimer = Math.max(2, 6 - (bot.getTier().ordinal() / 2)); // 2 ticks (high) to 6 ticks (beginner) detonation ping
                } else {
                    restoreWeapon();
                }
            }
            
            // Set cooldown (higher tiers place faster)
            int cooldown = Math.max(30, 70 - (bot.getTier().ordinal() * 4));
            // Tier ordinal 0 gives 70 ticks, ordinal 5 gives 50, and ordinal 10 or above clamps at
            // 30.
            bot.setSpecialActionTimer(cooldown);
        }
    }

    @Override
    public void method_6268() {
        class_1937 world = bot.method_37908();

        // 1. Process Anchor Charging state machine
        if (pendingAnchorPos != null) {
            // The counter is decremented before it is checked, so from 4 the charge step comes on
            // the second tick and the explosion on the fourth.
            anchorChargeTicks--;
            if (anchorChargeTicks == 2) {
                // Second part of charging sequence (swap to the charge item)
                bot.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8801));
                bot.method_6104(class_1268.field_5808);
                world.method_8396(null, pendingAnchorPos, class_3417.field_23116, class_3419.field_15245, 1.5f, 1.2f);
                // The charge is raised only if the block is still an anchor, so a block broken or
                // replaced meanwhile is left alone.
                if (world.method_8320(pendingAnchorPos).method_27852(class_2246.field_23152)) {
                    world.method_8501(pendingAnchorPos, class_2246.field_23152.method_9564().method_11657(class_4969.field_23153, 4));
                }
            } else if (anchorChargeTicks <= 0) {
                // Detonate anchor nuke
                if (world.method_8320(pendingAnchorPos).method_27852(class_2246.field_23152)) {
                    // A power-5 explosion centred on the block, with the bot passed as its source.
                    world.method_8437(bot, pendingAnchorPos.method_10263() + 0.5, pendingAnchorPos.method_10264() + 0.5, pendingAnchorPos.method_10260() + 0.5, 5.0f, class_1937.class_7867.field_40889);
                    // Clean anchor block
                    world.method_8501(pendingAnchorPos, class_2246.field_10124.method_9564());
                }
                // The position is cleared even when the anchor is gone, so a vanished anchor still
                // ends the sequence and lets method_6266 return false.
                pendingAnchorPos = null;
                restoreWeapon();
            }
        }

        // 2. Process detonation of placed crystals
        if (activeCrystal != null) {
            actionTimer--;
            if (actionTimer <= 0) {
                // A crystal that is no longer alive makes no explosion, but the pending state is
                // still cleared below.
                if (activeCrystal.method_5805()) {
                    // Swap back to the weapon before detonating
                    restoreWeapon();
                    bot.method_6104(class_1268.field_5808);
                    // The explosion is made by the goal at the crystal's position with power 4.5,
                    // and method_31472 is then called on the crystal.
                    world.method_8537(bot, activeCrystal.method_23317(), activeCrystal.method_23318(), activeCrystal.method_23321(), 4.5f, false, class_1937.class_7867.field_40889);
                    activeCrystal.method_31472();
                }
                activeCrystal = null;
                restoreWeapon();
            }
        }
    }

    /**
     * Puts a copy of the first main item of the bot's current kit into the slot the goal swaps
     * items into; if that item is empty, the slot keeps the last swapped-in item.
     */
    private void restoreWeapon() {
        // Restore the kit's main weapon
        if (bot.method_37908() == null) return;
        class_1799 kitWeapon = KitManager.getInstance().getKit(bot.getKitType(), bot.method_37908().method_30349()).getMain(0);
        if (!kitWeapon.method_7960()) {
            bot.method_5673(class_1304.field_6173, kitWeapon.method_7972());
        }
    }

    /**
     * Scans from 2 blocks above to 3 below pos, top first, and returns the first block that passes
     * method_26212 and has a method_26215 block above it. For example, flat ground one block under
     * pos returns pos one lower; if none of the six blocks qualifies, the result is null.
     */
    private class_2338 findGround(class_1937 world, class_2338 pos) {
        for (int dy = 2; dy >= -3; dy--) {
            class_2338 check = pos.method_10069(0, dy, 0);
            if (world.method_8320(check).method_26212(world, check) && world.method_8320(check.method_10084()).method_26215()) {
                return check;
            }
        }
        return null;
    }
}
