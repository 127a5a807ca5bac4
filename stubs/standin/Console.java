// Stand-in for the Fabric server and its clients: loads the mod from fabric.mod.json and runs commands read from standard input.
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixtevio.entity.PvpBotEntity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1661;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.server.MinecraftServer;

/**
 * Stands in for both the server and its clients: each line from standard input is one command,
 * either join, tick, status, or a player name followed by attack, select or a payload id.
 */
public class Console {
    private static final Pattern TOKEN = Pattern.compile("\"([^\"]*)\"|(\\S+)");

    public final MinecraftServer server = new MinecraftServer();

    /** Loads the mod as Fabric does: each main entrypoint of fabric.mod.json is created and initialized. */
    public static Console start() throws Exception {
        try (var in = Console.class.getResourceAsStream("/fabric.mod.json")) {
            JsonObject mod = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            // Each entry must be a plain class name; Fabric also accepts objects with an adapter
            // and a value, and method or field references, which fail here.
            for (var entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                ((ModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
            }
        }
        return new Console();
    }

    public static void main(String[] args) throws Exception {
        Console console = start();
        BufferedReader reader = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            console.run(line);
        }
    }

    public void run(String line) {
        List<String> words = new ArrayList<>();
        Matcher m = TOKEN.matcher(line);
        while (m.find()) words.add(m.group(1) != null ? m.group(1) : m.group(2));
        if (words.isEmpty()) return;
        try {
            switch (words.get(0)) {
                case "join" -> server.join(words.get(1));
                case "tick" -> {
                    int ticks = words.size() > 1 ? Integer.parseInt(words.get(1)) : 1;
                    for (int i = 0; i < ticks; i++) server.method_30002().tick();
                }
                case "status" -> status();
                default -> playerCommand(words);
            }
        } catch (RuntimeException e) {
            System.out.println("error: " + e);
        }
    }

    private void playerCommand(List<String> words) {
        class_3222 player = server.method_3760().method_14566(words.get(0));
        if (player == null || words.size() < 2) throw new IllegalArgumentException("unknown player or command: " + String.join(" ", words));
        if (words.get(1).equals("attack")) {
            float amount = Float.parseFloat(words.get(2));
            // Damages the nearest living bot directly, skipping the reach and attack cooldown
            // checks that a real client's attack goes through.
            PvpBotEntity bot = bots().stream().filter(b -> !b.method_31481()).min(Comparator.comparingDouble(b -> b.method_5858(player)))
                .orElseThrow(() -> new IllegalStateException("no bot"));
            boolean hit = bot.method_5643(player.method_37908().method_48963().method_48802(player), amount);
            System.out.println(hit ? "hit" : "no damage");
            return;
        }
        if (words.get(1).equals("select")) {
            int slot = Integer.parseInt(words.get(2));
            if (slot < 0 || slot > 8) throw new IllegalArgumentException("hotbar slot is 0 to 8: " + slot);
            player.method_31548().field_7545 = slot;
            return;
        }
        class_2540 buf = new class_2540();
        for (String arg : words.subList(2, words.size())) {
            // Each argument is typed by its shape: digits become ints, true or false become
            // booleans, and anything else becomes a string, so the text must follow the order that
            // the payload's codec reads.
            if (arg.matches("-?\\d+")) buf.method_53002(Integer.parseInt(arg));
            else if (arg.equals("true") || arg.equals("false")) buf.method_52964(Boolean.parseBoolean(arg));
            else buf.method_10814(arg);
        }
        String id = words.get(1);
        ServerPlayNetworking.deliver(player, class_2960.method_60654(id.contains(":") ? id : "ixtevio:" + id), buf);
    }

    private List<PvpBotEntity> bots() {
        List<PvpBotEntity> bots = new ArrayList<>();
        for (class_1297 entity : server.method_30002().method_27909()) {
            if (entity instanceof PvpBotEntity bot) bots.add(bot);
        }
        return bots;
    }

    private void status() {
        for (class_3222 player : server.method_3760().method_14571()) {
            class_1661 inventory = player.method_31548();
            System.out.printf(Locale.ROOT, "player %s: health %.1f, attack speed %.1f, %s%n", player.method_5477().getString(), player.method_6032(),
                player.method_5996(class_5134.field_23723).method_6194(), equipment(player));
            StringBuilder slots = new StringBuilder("  slots:");
            for (int i = 0; i < inventory.method_5439(); i++) {
                if (!inventory.method_5438(i).method_7960()) slots.append(' ').append(i).append('=').append(inventory.method_5438(i));
            }
            System.out.println(slots);
        }
        for (PvpBotEntity bot : bots()) {
            System.out.printf(Locale.ROOT, "bot %s %s: health %.1f, totems %d, %s, at %.1f %.1f %.1f, %s, %s, shield cooldown %d%n", bot.getTier(), bot.getKitType(),
                bot.method_6032(), bot.getRemainingTotems(), equipment(bot), bot.method_23317(), bot.method_23318(), bot.method_23321(),
                bot.method_5805() ? "alive" : "dead", bot.method_6039() ? "blocking" : "not blocking", bot.getShieldCooldown());
        }
        server.method_30002().blocks().forEach((pos, state) -> {
            if (pos.y() >= 64 && !state.method_26215()) System.out.println("block " + pos.x() + " " + pos.y() + " " + pos.z() + ": " + state);
        });
    }

    private static String equipment(class_1309 entity) {
        return "main hand " + entity.method_6047() + ", offhand " + entity.method_6079() + ", armour " + entity.method_6118(class_1304.field_6169)
            + " / " + entity.method_6118(class_1304.field_6174) + " / " + entity.method_6118(class_1304.field_6172)
            + " / " + entity.method_6118(class_1304.field_6166);
    }
}
