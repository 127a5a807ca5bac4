// Stand-in for Minecraft's class_4969 (RespawnAnchorBlock).
package net.minecraft;

public class class_4969 extends class_2248 {
    public static final String field_23153 = "charges";

    public class_4969(String id) { super(id); }
}
