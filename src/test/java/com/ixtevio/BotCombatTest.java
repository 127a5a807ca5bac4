/*
 * Runs a server through Console ticks to check bot combat: melee timing and damage, blocking by a
 * wall, healing with a cooldown, raising a shield, mace slam landing, and crystal play. Each test
 * starts its own server in a fresh temporary folder. The player is given huge health with
 * Host.tough so the bot cannot kill them. Damage checks measure the health lost per tick against
 * afterNetherite, so they rely on the player wearing full netherite from the duel kit.
 */
package com.ixtevio;

import static org.junit.jupiter.api.Assertions.*;

import com.ixtevio.entity.PvpBotEntity;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1294;
import net.minecraft.class_1511;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Console;

class BotCombatTest {
    @TempDir Path dir;

    /** Runs the given ticks and returns the ticks on which the player lost health. */
    private static List<Integer> hits(Console console, class_3222 player, int ticks, List<Float> damage) {
        // Tick indexes are 0-based and count from the first tick of this call. Each damage entry
        // pairs with the index at the same position.
        List<Integer> at = new ArrayList<>();
        for (int i = 0; i < ticks; i++) {
            float before = player.method_6032();
            console.run("tick");
            if (player.method_6032() < before) {
                at.add(i);
                damage.add(before - player.method_6032());
            }
        }
        return at;
    }

    /** The damage left after full netherite: armour 20, toughness 12. */
    private static float afterNetherite(float damage) {
        // Applies armour 20 and toughness 12 as armour minus 4 * damage / (12 + 8), divided by 25.
        // The formula holds while damage stays at or below 80. For example, damage 7 gives 20 -
        // 1.4 = 18.6, and 1 - 18.6 / 25 = 0.256, so 1.792 is lost.
        return damage * (1.0F - (20.0F - 4.0F * damage / 20.0F) / 25.0F);
    }

    @Test
    void meleeHitsWithTierCooldownOnlyWhenLineIsClear() throws Exception {
        Console console = Host.start(dir);
        class_3222 ali = Host.join(console, "Ali");
        Host.tough(ali);
        Host.duel(console, "Ali", "HT1 sword 0");

        List<Float> damage = new ArrayList<>();
        List<Integer> at = hits(console, ali, 100, damage);
        assertTrue(at.size() >= 3, "hits: " + at);
        // Hits must be at least 6 ticks apart, which is the HT1 attack cooldown this test expects.
        for (int i = 1; i < at.size(); i++) assertTrue(at.get(i) - at.get(i - 1) >= 6, "hits: " + at);
        // Every hit must be the 7 base attack damage registered for the bot, reduced to about
        // 1.792 by the armour.
        assertTrue(damage.stream().allMatch(d -> Math.abs(d - afterNetherite(7.0F)) < 1e-3), "damage: " + damage);

        // A bot that cannot move, with a wall between it and the player, never hits.
        PvpBotEntity bot = Host.bots(console).get(0);
        // Sets base movement speed to 0 so the bot cannot walk around the wall.
        bot.method_5996(class_5134.field_23719).method_6192(0.0);
        ali.method_5814(0.5, 64, 0.5);
        bot.method_5814(3.5, 64, 0.5);
        class_3218 world = ali.method_51469();
        // Builds a wall of field_10540 blocks at x = 2, 3 wide in z and 3 tall, between the player
        // at x 0.5 and the bot at x 3.5.
        for (int z = -1; z <= 1; z++)
            for (int y = 64; y <= 66; y++) world.method_8501(new class_2338(2, y, z), class_2246.field_10540.method_9564());
        assertEquals(List.of(), hits(console, ali, 100, new ArrayList<>()));
    }

    @Test
    void survivalHealsWithCooldownAndRaisesShieldNearTarget() throws Exception {
        Console console = Host.start(dir);
        class_3222 ali = Host.join(console, "Ali");
        Host.tough(ali);
        PvpBotEntity bot = Host.duel(console, "Ali", "HT1 axe 0");

        // The first drop to 10 is answered within one tick, giving 16 health and regeneration. A
        // second drop to 10 during the heal cooldown stays at 10 for the next 60 ticks.
        bot.method_6033(10.0F);
        console.run("tick");
        assertEquals(16.0F, bot.method_6032());
        assertTrue(bot.method_6059(class_1294.field_5924));
        bot.method_6033(10.0F);
        console.run("tick 60");
        assertEquals(10.0F, bot.method_6032());

        boolean blocked = false;
        // Gives the bot up to 400 ticks to raise its shield near the player.
        for (int i = 0; i < 400 && !blocked; i++) {
            console.run("tick");
            blocked = bot.method_6039();
        }
        assertTrue(blocked);
    }

    @Test
    void maceSmashHitsTargetWithinFourBlocksOnLanding() throws Exception {
        Console console = Host.start(dir);
        class_3222 ali = Host.join(console, "Ali");
        Host.tough(ali);
        PvpBotEntity bot = Host.duel(console, "Ali", "HT1 mace 0");

        for (boolean near : new boolean[] {true, false}) {
            // A timer of 0 makes the special action fire on the next tick. The bot is 6 blocks
            // away when the slam starts.
            bot.setSpecialActionTimer(0);
            bot.method_5814(ali.method_23317() + 6, 64, ali.method_23321());
            console.run("tick");
            assertTrue(bot.isDoingMaceSlam());
            // In the far case the player is moved 40 blocks away after the slam has begun, so the
            // landing is out of the 4-block range.
            if (!near) ali.method_5814(ali.method_23317() + 40, 64, 0);
            float drop = 0;
            // drop keeps only the health lost on the last tick before the slam ends, which is the
            // landing tick.
            for (int i = 0; i < 100 && bot.isDoingMaceSlam(); i++) {
                float before = ali.method_6032();
                console.run("tick");
                drop = before - ali.method_6032();
            }
            assertFalse(bot.isDoingMaceSlam());
            // The landing must deal at least afterNetherite(27). That is 27 * (1 - 14.6 / 25),
            // about 11.23.
            if (near) assertTrue(drop >= afterNetherite(27.0F) - 1e-3, "landing damage " + drop);
            else assertEquals(0.0F, drop);
        }
    }

    @Test
    void crystalBotPlacesAndDetonatesThenTakesWeaponBack() throws Exception {
        Console console = Host.start(dir);
        class_3222 ali = Host.join(console, "Ali");
        Host.tough(ali);
        PvpBotEntity bot = Host.duel(console, "Ali", "HT1 crystal 0");
        bot.setSpecialActionTimer(0);
        bot.method_5814(ali.method_23317() + 4, 64, ali.method_23321());
        class_3218 world = ali.method_51469();

        // Uses an array so the lambda can change it. The |= below keeps it true once any of the 8
        // ticks saw a crystal on obsidian or a charged anchor.
        boolean[] placed = {false};
        String out = Host.captured(() -> {
            for (int i = 0; i < 8; i++) {
                console.run("tick");
                boolean crystal = world.method_27909().stream().anyMatch(e -> e instanceof class_1511);
                boolean obsidian = world.blocks().values().stream().anyMatch(s -> s.method_27852(class_2246.field_10540));
                boolean anchor = world.blocks().values().stream().anyMatch(s -> s.toString().equals("respawn_anchor{charges=4}"));
                placed[0] |= (crystal && obsidian) || anchor;
            }
        });
        assertTrue(placed[0]);
        // Explosions are only seen through the text captured from System.out during the ticks.
        assertTrue(out.contains("explosion at"), out);
        // Once the crystal play is done, the main hand holds field_22022 again.
        assertTrue(bot.method_6047().method_31574(class_1802.field_22022));
    }
}
