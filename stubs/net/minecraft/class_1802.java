// Stand-in for Minecraft's class_1802 (Items): ids from the mod's comments and variable names.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Items here are plain objects kept in a private map, not entries of Minecraft's item registry,
 * and Minecraft's Items has no byId lookup.
 */
public class class_1802 {
    private static final Map<String, class_1792> BY_ID = new HashMap<>();

    public static final class_1792 field_8162 = register(new class_1792("air"));
    public static final class_1792 field_8288 = register(new class_1792("totem"));
    public static final class_1792 field_8301 = register(new class_1792("end_crystal"));
    public static final class_1792 field_8281 = register(new class_1792("obsidian"));
    public static final class_1792 field_23141 = register(new class_1792("respawn_anchor"));
    public static final class_1792 field_8801 = register(new class_1792("glowstone"));
    public static final class_1792 field_8367 = register(new class_1792("enchanted_golden_apple"));
    public static final class_1792 field_8634 = register(new class_1792("ender_pearl"));
    public static final class_1792 field_8287 = register(new class_1792("experience_bottle"));
    public static final class_1792 field_22027 = register(new class_1792("netherite_helmet", 3.0F, 3.0F));
    public static final class_1792 field_22028 = register(new class_1792("netherite_chestplate", 8.0F, 3.0F));
    public static final class_1792 field_22029 = register(new class_1792("netherite_leggings", 6.0F, 3.0F));
    public static final class_1792 field_22030 = register(new class_1792("netherite_boots", 3.0F, 3.0F));
    public static final class_1792 field_22022 = register(new class_1792("netherite_sword"));
    public static final class_1792 field_22024 = register(new class_1792("netherite_pickaxe"));
    public static final class_1792 field_49814 = register(new class_1792("mace"));
    public static final class_1792 field_49098 = register(new class_1792("wind_charge"));
    public static final class_1792 field_8463 = register(new class_1792("golden_apple"));
    public static final class_1792 field_8436 = register(new class_1792("splash_potion"));
    public static final class_1792 field_8574 = register(new class_1792("potion"));
    public static final class_1792 field_8399 = register(new class_1792("crossbow"));
    public static final class_1792 field_8102 = register(new class_1792("bow"));
    public static final class_1792 field_8107 = register(new class_1792("arrow"));
    public static final class_1792 field_8805 = register(new class_1792("diamond_helmet", 3.0F, 2.0F));
    public static final class_1792 field_8058 = register(new class_1792("diamond_chestplate", 8.0F, 2.0F));
    public static final class_1792 field_8348 = register(new class_1792("diamond_leggings", 6.0F, 2.0F));
    public static final class_1792 field_8285 = register(new class_1792("diamond_boots", 3.0F, 2.0F));
    public static final class_1792 field_8802 = register(new class_1792("diamond_sword"));
    public static final class_1792 field_8377 = register(new class_1792("diamond_pickaxe"));
    public static final class_1792 field_8705 = register(new class_1792("water_bucket"));
    public static final class_1792 field_8187 = register(new class_1792("lava_bucket"));
    public static final class_1792 field_20412 = register(new class_1792("cobblestone"));
    public static final class_1792 field_8071 = register(new class_1792("field_8071"));
    public static final class_1792 field_8091 = register(new class_1792("wooden_sword"));
    public static final class_1792 field_8106 = register(new class_1792("chest"));
    public static final class_1792 field_22025 = register(new class_1743("netherite_axe"));
    public static final class_1792 field_8556 = register(new class_1743("diamond_axe"));
    public static final class_1792 field_8255 = register(new class_1819("shield"));

    private static class_1792 register(class_1792 item) {
        BY_ID.put(item.toString(), item);
        return item;
    }

    public static class_1792 byId(String id) { return BY_ID.get(id); }
}
