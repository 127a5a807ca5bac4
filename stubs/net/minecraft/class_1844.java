// Stand-in for Minecraft's class_1844 (PotionContentsComponent).
package net.minecraft;

public record class_1844(class_6880<class_1842> potion) { }
