// Stand-in for Minecraft's class_1294 (StatusEffects).
package net.minecraft;

/**
 * Effects are plain name strings here, not registry entries as in Minecraft.
 */
public class class_1294 {
    public static final String field_5924 = "regeneration";
    public static final String field_5898 = "absorption";
    public static final String field_5918 = "fire_resistance";
}
