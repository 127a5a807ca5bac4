// Stand-in for Minecraft's class_1282 (DamageSource): the attacker, in no tag.
package net.minecraft;

public class class_1282 {
    private final class_1297 attacker;

    public class_1282(class_1297 attacker) { this.attacker = attacker; }

    public class_1297 method_5529() { return attacker; }
    public boolean method_48789(String tag) { return false; }
}
