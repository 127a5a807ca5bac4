/*
 * Drives the duel and toggle commands through a console and checks each player's attack-speed
 * attribute, inventory and last chat line. Each test starts its own host in the fresh temporary
 * folder, joins players and runs commands in order.
 */
package com.ixtevio;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import net.minecraft.class_3222;
import net.minecraft.class_5134;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Console;

class PlayerDuelTest {
    @TempDir Path dir;

    private static double attackSpeed(class_3222 player) {
        // The value is the base plus every modifier, so the player default of 4.0 reads 104.0
        // while a +100 modifier is applied.
        return player.method_5996(class_5134.field_23723).method_6194();
    }

    @Test
    void toggle18PvpAddsAndRemovesAttackSpeed() throws Exception {
        Console console = Host.start(dir);
        class_3222 ali = Host.join(console, "Ali");

        console.run("Ali toggle_18_pvp true");
        // Enabling twice must not stack: the attribute keeps modifiers by id, so the result stays
        // 104.0 rather than 204.0.
        console.run("Ali toggle_18_pvp true");
        assertEquals(104.0, attackSpeed(ali));
        assertTrue(Host.lastMessage(ali).contains("AÇILDI"));
        console.run("Ali toggle_18_pvp false");
        assertEquals(4.0, attackSpeed(ali));
        assertTrue(Host.lastMessage(ali).contains("KAPATILDI"));
    }

    @Test
    void requestSentBackStartsDuelWithFirstRequestsKitAnd18Setting() throws Exception {
        Console console = Host.start(dir);
        class_3222 ali = Host.join(console, "Ali");
        class_3222 veli = Host.join(console, "Veli");

        console.run("Ali send_player_duel veli axe true");
        assertTrue(Host.lastMessage(veli).contains("Ali §fsizi §eAxe PvP"));
        assertTrue(Host.lastMessage(ali).contains("Veli §foyuncusuna düello isteği gönderildi"));
        // The lowercase name still reached Veli, and a request alone leaves Veli's value at the
        // default 4.0.
        assertEquals(4.0, attackSpeed(veli));

        // Veli answers with sword and false, yet both players get Ali's axe kit in slot 1 and the
        // setting on (104.0).
        console.run("Veli send_player_duel Ali sword false");
        for (class_3222 player : new class_3222[] {ali, veli}) {
            assertEquals("netherite_axe", player.method_31548().method_5438(1).toString());
            assertEquals(104.0, attackSpeed(player));
            assertTrue(Host.lastMessage(player).contains("düellosu başladı"));
        }
    }

    @Test
    void unknownOfflineOrOwnNameIsRefused() throws Exception {
        Console console = Host.start(dir);
        class_3222 ali = Host.join(console, "Ali");

        // An unknown name and the sender's own name give the same refusal text.
        for (String target : new String[] {"Nobody", "Ali"}) {
            console.run("Ali send_player_duel " + target + " sword false");
            assertEquals("§c[IxteVio] §7Oyuncu bulunamadı veya çevrimdışı!", Host.lastMessage(ali));
        }
    }
}
