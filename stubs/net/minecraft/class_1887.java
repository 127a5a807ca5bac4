// Stand-in for Minecraft's class_1887 (Enchantment).
package net.minecraft;

public final class class_1887 { }
