// Stand-in for Minecraft's class_8103 (DamageTypeTags).
package net.minecraft;

public interface class_8103 {
    String field_43116 = "bypasses_shield";
}
