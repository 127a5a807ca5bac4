/*
 * Checks kits through the apply_kit, save_custom_kit and start_bot_duel commands. The tests cover
 * every slot being replaced, kit name matching, the fallback to the crystal kit, and a custom kit
 * winning over the preset and surviving a restart.
 */
package com.ixtevio;

import static org.junit.jupiter.api.Assertions.*;

import com.ixtevio.entity.PvpBotEntity;

import java.nio.file.Path;

import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Console;

class KitJobsTest {
    @TempDir Path dir;

    @Test
    void applyKitReplacesInventoryArmourAndOffhand() throws Exception {
        Console console = Host.start(dir);
        class_3222 ali = Host.join(console, "Ali");
        class_1661 inventory = ali.method_31548();
        // Fills main slot 20 and the offhand (slot 40) so the test can show that slots the kit
        // leaves empty are cleared.
        inventory.method_5447(20, new class_1799(class_1802.field_20412, 64));
        inventory.method_5447(40, new class_1799(class_1802.field_8288));

        console.run("Ali apply_kit \"sword pvp\"");

        assertEquals("netherite_sword", inventory.method_5438(0).toString());
        assertEquals("wooden_sword", inventory.method_5438(1).toString());
        assertTrue(inventory.method_5438(20).method_7960());
        assertTrue(inventory.method_5438(40).method_7960());
        // Slot 39 is the helmet, which must be netherite with Protection 4.
        assertTrue(Host.describe(inventory.method_5438(39)).matches("netherite_helmet .*minecraft:protection]=4.*"));
        assertTrue(Host.lastMessage(ali).startsWith("§a[IxteVio] §bSword PvP"));
    }

    @Test
    void kitNameMatchesEnumOrDisplayNameInAnyCaseElseCrystal() throws Exception {
        Console console = Host.start(dir);
        class_3222 ali = Host.join(console, "Ali");

        // Kit names match an enum constant or display name in any letter case.
        console.run("Ali apply_kit uHc");
        assertEquals("diamond_sword", ali.method_6047().toString());
        console.run("Ali apply_kit \"MACE PVP\"");
        assertEquals("mace", ali.method_6047().toString());
        // An unknown name falls back to the crystal kit, whose slot 1 holds 64 end crystals.
        console.run("Ali apply_kit nothing");
        assertEquals("end_crystal x64", ali.method_31548().method_5438(1).toString());
    }

    @Test
    void customKitWinsOverPresetAndIsReadBackAfterRestart() throws Exception {
        Console console = Host.start(dir);
        class_3222 ali = Host.join(console, "Ali");
        console.run("Ali apply_kit crystal");
        // Records all 41 slots, with enchantments, for comparison after the restart.
        String[] saved = new String[41];
        for (int i = 0; i < 41; i++) saved[i] = Host.describe(ali.method_31548().method_5438(i));

        console.run("Ali save_custom_kit sword");
        assertTrue(Host.lastMessage(ali).contains("Sword PvP §fkiti olarak kaydedildi"));
        PvpBotEntity bot = Host.duel(console, "Ali", "LT3 sword 0");
        // The saved crystal loadout now replaces the sword preset for the player's duel kit, and
        // the bot holds a totem in its offhand.
        assertEquals("end_crystal x64", ali.method_31548().method_5438(1).toString());
        assertEquals("totem", bot.method_6079().toString());

        // A new server in the same folder gets a fresh KitManager, so the kit must come from the
        // saved file and match in every slot.
        console = Host.start(dir);
        class_3222 veli = Host.join(console, "Veli");
        console.run("Veli apply_kit sword");
        for (int i = 0; i < 41; i++) assertEquals(saved[i], Host.describe(veli.method_31548().method_5438(i)), "slot " + i);
    }
}
