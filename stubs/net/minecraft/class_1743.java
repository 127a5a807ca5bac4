// Stand-in for Minecraft's class_1743 (AxeItem).
package net.minecraft;

public class class_1743 extends class_1792 {
    public class_1743(String id) { super(id); }
}
