/*
 * Starts the mod and checks what onInitialize leaves behind: the six client payload types, the bot
 * entity type with its attack attribute, and the default config both in memory and written to
 * disk.
 */
package com.ixtevio;

import static org.junit.jupiter.api.Assertions.*;

import com.ixtevio.config.ModConfig;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ModStartTest {
    @TempDir Path dir;

    @Test
    void startRegistersPacketsBotAndConfig() throws Exception {
        Host.start(dir);

        // Each of the six payload ids must be registered for client-to-server packets.
        for (String id : new String[] {"apply_kit", "start_bot_duel", "stop_bot_duel", "save_custom_kit", "toggle_18_pvp", "send_player_duel"}) {
            assertNotNull(PayloadTypeRegistry.playC2S().get(class_2960.method_60655("ixtevio", id)), id);
        }
        assertSame(IxteVioMod.PVP_BOT, class_7923.field_41177.method_10223(class_2960.method_60655("ixtevio", "pvp_bot")));
        // The bot's default attack damage attribute is 7, the per-hit damage BotCombatTest
        // expects.
        assertEquals(7.0, FabricDefaultAttributeRegistry.get(IxteVioMod.PVP_BOT).values.get(class_5134.field_23721));
        assertTrue(ModConfig.getInstance().rightHandTotem);
        // With no config file present, load writes the defaults as pretty-printed JSON.
        assertTrue(Files.readString(dir.resolve("config/ixtevio.json")).contains("\"rightHandTotem\": true"));
    }
}
