/*
 * Test helpers. They start a server with a given game folder and fresh mod singletons, join
 * players, run duels, and read back bots, chat, stack details and printed output.
 */
package com.ixtevio;

import com.ixtevio.duel.DuelManager;
import com.ixtevio.entity.PvpBotEntity;
import com.ixtevio.kit.KitManager;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_9334;
import standin.Console;

/** Starts the mod on the stand-in host as a fresh server would, with its game folder in dir. */
final class Host {
    static Console start(Path dir) throws Exception {
        // The game folder is set before the Console starts, so both config files land in the
        // test's temporary folder.
        System.setProperty("standin.gameDir", dir.toString());
        // Clears both cached singletons. Otherwise a new server would reuse the old duel map and
        // KitManager's already-loaded kits, and a restart could not show kits being read back from
        // the file.
        for (Class<?> singleton : new Class<?>[] {KitManager.class, DuelManager.class}) {
            Field instance = singleton.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        return Console.start();
    }

    static class_3222 join(Console console, String name) {
        console.run("join " + name);
        return console.server.method_3760().method_14566(name);
    }

    /** Sends start_bot_duel from the player and returns the bot it spawned. */
    static PvpBotEntity duel(Console console, String player, String args) {
        console.run(player + " start_bot_duel " + args);
        // Returns the first live bot and assumes the duel just spawned the only one.
        return bots(console).get(0);
    }

    static List<PvpBotEntity> bots(Console console) {
        return console.server.method_30002().method_27909().stream().filter(e -> e instanceof PvpBotEntity && !e.method_31481())
            .map(e -> (PvpBotEntity) e).toList();
    }

    static String lastMessage(class_3222 player) {
        List<String> messages = player.messages();
        // Throws if the player has received no message.
        return messages.get(messages.size() - 1);
    }

    static void tough(class_1309 entity) {
        // Max health is raised first, because health is clamped to the max-health attribute.
        entity.method_5996(class_5134.field_23716).method_6192(10000.0);
        entity.method_6033(10000.0F);
    }

    static String describe(class_1799 stack) {
        // Adds enchantments and one component to the stack's text, so two stacks only describe
        // alike when those match too.
        return stack + " " + stack.enchantments() + " " + stack.method_57824(class_9334.field_49651);
    }

    static String captured(Runnable action) {
        PrintStream original = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The stream flushes automatically, and the finally block restores System.out even when
        // the action throws.
        System.setOut(new PrintStream(out, true));
        try {
            action.run();
        } finally {
            System.setOut(original);
        }
        return out.toString();
    }
}
