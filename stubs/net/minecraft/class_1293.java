// Stand-in for Minecraft's class_1293 (StatusEffectInstance).
package net.minecraft;

public record class_1293(String effect, int duration, int amplifier) { }
