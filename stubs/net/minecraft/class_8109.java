// Stand-in for Minecraft's class_8109 (DamageSources).
package net.minecraft;

/**
 * Sources here carry no damage type, unlike Minecraft's.
 */
public class class_8109 {
    public class_1282 method_48812(class_1309 attacker) { return new class_1282(attacker); }
    public class_1282 method_48802(class_1657 attacker) { return new class_1282(attacker); }
}
