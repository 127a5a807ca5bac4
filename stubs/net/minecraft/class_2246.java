// Stand-in for Minecraft's class_2246 (Blocks).
package net.minecraft;

/**
 * Blocks are not registered here, unlike Minecraft's.
 */
public class class_2246 {
    public static final class_2248 field_10124 = new class_2248("air");
    public static final class_2248 field_10340 = new class_2248("stone");
    public static final class_2248 field_10540 = new class_2248("obsidian");
    public static final class_2248 field_23152 = new class_4969("respawn_anchor");
}
