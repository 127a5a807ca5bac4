// Stand-in for Minecraft's class_1819 (ShieldItem).
package net.minecraft;

public class class_1819 extends class_1792 {
    public class_1819(String id) { super(id); }
}
