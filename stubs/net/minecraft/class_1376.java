// Stand-in for Minecraft's class_1376 (LookAroundGoal): never starts here.
package net.minecraft;

public class class_1376 extends class_1352 {
    public class_1376(class_1308 mob) { }

    @Override
    public boolean method_6264() { return false; }
}
