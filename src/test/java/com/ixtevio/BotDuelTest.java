/*
 * Checks bot duels through the start_bot_duel and stop_bot_duel commands, whose arguments are
 * tier, kit and totem count. The tests cover the spawned bot's settings, replacement on a second
 * start, the removal messages, and the duel ending when the bot dies.
 */
package com.ixtevio;

import static org.junit.jupiter.api.Assertions.*;

import com.ixtevio.entity.BotTier;
import com.ixtevio.entity.PvpBotEntity;
import com.ixtevio.kit.KitType;

import java.nio.file.Path;

import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Console;

class BotDuelTest {
    @TempDir Path dir;

    @Test
    void startSpawnsConfiguredBotAndSecondStartReplacesIt() throws Exception {
        Console console = Host.start(dir);
        class_3222 ali = Host.join(console, "Ali");

        PvpBotEntity first = Host.duel(console, "Ali", "HT2 mace 5");
        assertEquals(BotTier.HT2, first.getTier());
        assertEquals(KitType.MACE, first.getKitType());
        assertEquals(5, first.getRemainingTotems());
        assertSame(ali, first.getDuelTarget());
        // A squared distance of at most 25 means within 5 blocks, which allows for startDuel
        // placing the bot 4 blocks in front.
        assertTrue(first.method_5858(ali) <= 25.0);
        assertEquals("mace", first.method_6047().toString());
        assertEquals("mace", ali.method_6047().toString());
        assertTrue(Host.lastMessage(ali).contains("düellosu başladı"));

        // A totem count of -1 makes configureBot use the tier's default count.
        PvpBotEntity second = Host.duel(console, "Ali", "HT1 axe -1");
        assertTrue(first.method_31481());
        // The first bot is removed and only one live bot remains, because startDuel stops the old
        // duel first.
        assertEquals(1, Host.bots(console).size());
        assertEquals(BotTier.HT1.getTotemsCount(), second.getRemainingTotems());
    }

    @Test
    void stopRemovesBotAndTellsWhenNoDuelRuns() throws Exception {
        Console console = Host.start(dir);
        class_3222 ali = Host.join(console, "Ali");
        PvpBotEntity bot = Host.duel(console, "Ali", "LT3 sword 1");

        console.run("Ali stop_bot_duel");
        assertTrue(bot.method_31481());
        assertEquals("§c[IxteVio] §7Bot düellosu sonlandırıldı.", Host.lastMessage(ali));
        console.run("Ali stop_bot_duel");
        assertEquals("§c[IxteVio] §7Aktif bir bot düellonuz yok!", Host.lastMessage(ali));
    }

    @Test
    void defeatedBotEndsDuelAndPlayerWins() throws Exception {
        Console console = Host.start(dir);
        class_3222 ali = Host.join(console, "Ali");
        PvpBotEntity bot = Host.duel(console, "Ali", "LT5 sword 0");

        // Damage of 100 kills an LT5 bot that has no totems.
        console.run("Ali attack 100");
        assertFalse(bot.method_5805());
        assertTrue(Host.lastMessage(ali).contains("Tebrikler"));
        // The stop message shows that onBotDefeated has already cleared the duel.
        console.run("Ali stop_bot_duel");
        assertEquals("§c[IxteVio] §7Aktif bir bot düellonuz yok!", Host.lastMessage(ali));
    }
}
