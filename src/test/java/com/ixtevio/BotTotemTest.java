/*
 * Checks how the bot uses totems. A lethal hit spends one totem while any remain. A totem is
 * swapped into the main hand at low health, with a reaction delay and a separate release level,
 * and a config setting turns that swap off. A hit that armour makes survivable spends no totem. A
 * shield cancels hits until an axe disables it. A NOTAI bot stays put with unlimited totems. Each
 * test gets a new server in a temporary folder.
 */
package com.ixtevio;

import static org.junit.jupiter.api.Assertions.*;

import com.ixtevio.entity.PvpBotEntity;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1802;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Console;

class BotTotemTest {
    @TempDir Path dir;

    @Test
    void lethalHitsPopTotemsUntilNoneRemain() throws Exception {
        Console console = Host.start(dir);
        class_3222 ali = Host.join(console, "Ali");
        PvpBotEntity bot = Host.duel(console, "Ali", "LT3 sword 2");

        // The LT3 bot starts with 2 totems. A lethal hit leaves it alive at 1 health with two
        // effects, one totem left, a name ending in "(1 Totem)", and the remaining count in chat.
        console.run("Ali attack 100");
        assertTrue(bot.method_5805());
        assertEquals(1.0F, bot.method_6032());
        assertTrue(bot.method_6059(class_1294.field_5924) && bot.method_6059(class_1294.field_5898));
        assertEquals(1, bot.getRemainingTotems());
        assertTrue(bot.method_5797().getString().endsWith("(1 Totem)"));
        assertTrue(Host.lastMessage(ali).contains("Kalan: §c1"));
        assertEquals("totem", bot.method_6079().toString());

        // The second lethal hit uses the last totem and empties the offhand, so the third hit
        // kills.
        console.run("Ali attack 100");
        assertEquals(0, bot.getRemainingTotems());
        assertTrue(bot.method_6079().method_7960());
        console.run("Ali attack 100");
        assertFalse(bot.method_5805());
    }

    /** HT1 bot far from its player, so no attack or heal touches its hands or health. */
    private static PvpBotEntity lonelyBot(Console console) {
        class_3222 ali = Host.join(console, "Ali");
        PvpBotEntity bot = Host.duel(console, "Ali", "HT1 sword 3");
        // Moving the player 500 blocks away together with the huge heal cooldown keeps combat and
        // healing from changing the bot's hands or health.
        ali.method_5814(500, 64, 0);
        bot.setSpecialActionTimer(0);
        bot.setHealCooldown(100000);
        return bot;
    }

    private static boolean totemInHand(PvpBotEntity bot) {
        return bot.method_6047().method_31574(class_1802.field_8288);
    }

    @Test
    void rightHandTotemFollowsThresholdReactionAndHysteresis() throws Exception {
        Console console = Host.start(dir);
        PvpBotEntity bot = lonelyBot(console);

        // At 15.5 health no swap happens in 20 ticks. At 15 health the swap comes on the 10th
        // tick, not the 9th. At 18 the totem stays, and only at 18.5 is the sword back.
        bot.method_6033(15.5F);
        console.run("tick 20");
        assertFalse(totemInHand(bot));
        bot.method_6033(15.0F);
        console.run("tick 9");
        assertFalse(totemInHand(bot));
        console.run("tick");
        assertTrue(totemInHand(bot));
        bot.method_6033(18.0F);
        console.run("tick");
        assertTrue(totemInHand(bot));
        bot.method_6033(18.5F);
        console.run("tick");
        assertEquals("netherite_sword", bot.method_6047().toString());
    }

    @Test
    void hitThatArmourMakesSurvivableSpendsNoTotem() throws Exception {
        Console console = Host.start(dir);
        PvpBotEntity bot = lonelyBot(console);

        // Raw 20 damage through the bot's netherite becomes 20 * (1 - 16 / 25) = 7.2, leaving
        // 12.8. That is not lethal, so all 3 totems remain.
        console.run("Ali attack 20");
        assertEquals(12.8F, bot.method_6032(), 1e-3);
        assertEquals(3, bot.getRemainingTotems());
    }

    @Test
    void configCanTurnRightHandTotemOff() throws Exception {
        // The config is written under the game folder before start, so ModConfig.load reads false
        // instead of writing the defaults.
        Files.createDirectories(dir.resolve("config"));
        Files.writeString(dir.resolve("config/ixtevio.json"), "{\"rightHandTotem\": false}");
        Console console = Host.start(dir);
        PvpBotEntity bot = lonelyBot(console);

        bot.method_6033(5.0F);
        console.run("tick 40");
        assertFalse(totemInHand(bot));
    }

    @Test
    void shieldCancelsHitsAndAnAxeDisablesItFor100Ticks() throws Exception {
        Console console = Host.start(dir);
        class_3222 ali = Host.join(console, "Ali");
        PvpBotEntity bot = Host.duel(console, "Ali", "HT1 axe 0");

        // Raises the offhand shield. A sword hit of 5 is fully cancelled and does not start the
        // shield cooldown.
        bot.method_6019(class_1268.field_5810);
        console.run("Ali attack 5");
        assertEquals(20.0F, bot.method_6032());
        assertEquals(0, bot.getShieldCooldown());

        // Switches the player to hotbar slot 1 for the next hit. That hit is still cancelled but
        // sets a 100-tick shield cooldown, and the shield stays down for 99 ticks after it.
        console.run("Ali select 1");
        console.run("Ali attack 5");
        assertEquals(20.0F, bot.method_6032());
        assertEquals(100, bot.getShieldCooldown());
        assertFalse(bot.method_6039());
        for (int i = 0; i < 99; i++) {
            console.run("tick");
            assertFalse(bot.method_6039(), "blocked at tick " + i);
        }
        assertEquals(1, bot.getShieldCooldown());
    }

    @Test
    void notAiStandsStillLooksAtPlayerAndNeverRunsOutOfTotems() throws Exception {
        Console console = Host.start(dir);
        class_3222 ali = Host.join(console, "Ali");
        PvpBotEntity bot = Host.duel(console, "Ali", "NOTAI crystal 0");
        double x = bot.method_23317(), z = bot.method_23321();

        // After 60 ticks the bot has not moved, faces the player within a dot product of 0.99, and
        // has not harmed them.
        console.run("tick 60");
        assertEquals(x, bot.method_23317());
        assertEquals(z, bot.method_23321());
        assertTrue(bot.method_5828(1.0F).method_1026(ali.method_19538().method_1020(bot.method_19538()).method_1029()) > 0.99);
        assertEquals(20.0F, ali.method_6032());

        // Five lethal hits in a row still leave the bot alive with totems in both hands and ∞ in
        // its name.
        for (int i = 0; i < 5; i++) console.run("Ali attack 100");
        assertTrue(bot.method_5805());
        assertTrue(totemInHand(bot) && bot.method_6079().method_31574(class_1802.field_8288));
        assertTrue(bot.method_5797().getString().contains("∞"));
    }
}
