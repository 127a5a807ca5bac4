package com.ixtevio.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Settings read from config/ixtevio.json at start. A missing file is written with the defaults.
 */
public class ModConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static ModConfig instance = new ModConfig();

    // Lets non-NOTAI bots swap a totem into the main hand when their health runs low.
    public boolean rightHandTotem = true;

    public static ModConfig getInstance() {
        return instance;
    }

    public static void load() {
        Path file = FabricLoader.getInstance().getConfigDir().resolve("ixtevio.json");
        try {
            if (Files.exists(file)) {
                ModConfig read = GSON.fromJson(Files.readString(file), ModConfig.class);
                instance = read != null ? read : new ModConfig();
            } else {
                instance = new ModConfig();
                Files.createDirectories(file.getParent());
                Files.writeString(file, GSON.toJson(instance));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
