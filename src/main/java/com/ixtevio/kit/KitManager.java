/*
 * Serves loadouts per KitType, preferring a saved custom kit over the preset. Custom kits are
 * cached in an EnumMap and read from config/ixtevio_kits.nbt on the first getKit or saveCustomKit
 * call, because decoding stacks needs the registry lookup those calls carry. applyKit copies the
 * chosen kit into a player's inventory slot by slot. saveCustomKit updates the cache and rewrites
 * the whole file with every cached kit.
 */
package com.ixtevio.kit;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.EnumMap;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2507;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_7225;

/**
 * Gives out kits: a saved custom kit wins over the preset of its type. Custom kits live in
 * config/ixtevio_kits.nbt, which is read the first time a kit is asked for.
 */
public class KitManager {
    private static KitManager instance;

    private final Map<KitType, KitData> customKits = new EnumMap<>(KitType.class);
    /**
     * Set before the read is tried, so the file is read at most once per manager, even when that
     * read throws.
     */
    private boolean loaded = false;

    public static KitManager getInstance() {
        if (instance == null) {
            instance = new KitManager();
        }
        return instance;
    }

    public KitData getKit(KitType type, class_7225.class_7874 registries) {
        load(registries);
        KitData custom = customKits.get(type);
        // A custom kit is returned as the cached object itself. Callers that change its slots
        // change the cache, which is why applyKit copies each stack.
        return custom != null ? custom : KitPresets.createKit(type, registries);
    }

    /**
     * Every slot is overwritten with a copy of the kit's stack, so slots the kit leaves empty are
     * cleared.
     */
    public void applyKit(class_3222 player, KitType type) {
        // The player's world supplies the registries that saved stacks need for decoding on the
        // first load.
        KitData kit = getKit(type, player.method_51469().method_30349());
        class_1661 inventory = player.method_31548();
        for (int i = 0; i < KitData.SLOTS; i++) {
            // Slot indexes follow KitData: 0-35 are the main inventory, 36-39 are armour from feet
            // to head, and 40 is the offhand.
            inventory.method_5447(i, kit.getSlot(i).method_7972());
        }
        player.method_7353(class_2561.method_43470("§a[IxteVio] " + type.getColorCode() + type.getDisplayName() + " §fkiti envanterinize yüklendi!"), false);
    }

    public void saveCustomKit(KitType type, KitData data, class_7225.class_7874 registries) {
        // Reads the file before writing. Otherwise, saving one kit before any read would write a
        // file that holds only that kit and lose the others.
        load(registries);
        customKits.put(type, data);
        class_2487 root = new class_2487();
        // Each kit goes under its enum constant name, which load turns back into a KitType with
        // valueOf.
        customKits.forEach((kitType, kit) -> root.method_10566(kitType.name(), writeKit(kit, registries)));
        try {
            Files.createDirectories(file().getParent());
            class_2507.method_10630(root, file());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void load(class_7225.class_7874 registries) {
        if (loaded) return;
        loaded = true;
        try {
            class_2487 root = class_2507.method_10633(file());
            // A null root leaves the map empty, so every type falls back to its preset.
            if (root == null) return;
            for (String name : root.method_10541()) {
                // valueOf throws IllegalArgumentException for a key that names no KitType, and
                // that exception leaves load uncaught.
                customKits.put(KitType.valueOf(name), readKit(root.method_10562(name), registries));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve("ixtevio_kits.nbt");
    }

    private static class_2487 writeKit(KitData kit, class_7225.class_7874 registries) {
        class_2487 tag = new class_2487();
        for (int i = 0; i < KitData.SLOTS; i++) {
            // Keys run from "slot0" to "slot40", and the same names are used to read them back.
            writeStack(tag, "slot" + i, kit.getSlot(i), registries);
        }
        return tag;
    }

    private static KitData readKit(class_2487 tag, class_7225.class_7874 registries) {
        KitData kit = new KitData();
        for (int i = 0; i < KitData.SLOTS; i++) {
            kit.setSlot(i, readStack(tag, "slot" + i, registries));
        }
        return kit;
    }

    // Empty stacks cannot be encoded, so they are left out and read back as empty.
    private static void writeStack(class_2487 tag, String key, class_1799 stack, class_7225.class_7874 registries) {
        if (!stack.method_7960()) {
            tag.method_10566(key, stack.method_57358(registries));
        }
    }

    private static class_1799 readStack(class_2487 tag, String key, class_7225.class_7874 registries) {
        if (!tag.method_10545(key)) return class_1799.field_8037;
        // A stack that fails to decode also comes back empty rather than throwing.
        return class_1799.method_57360(registries, tag.method_10580(key)).orElse(class_1799.field_8037);
    }
}
