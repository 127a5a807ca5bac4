// Stand-in for Minecraft's class_1842 (Potion).
package net.minecraft;

public class class_1842 { }
