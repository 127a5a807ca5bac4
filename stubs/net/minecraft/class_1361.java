// Stand-in for Minecraft's class_1361 (LookAtEntityGoal): never starts here.
package net.minecraft;

public class class_1361 extends class_1352 {
    public class_1361(class_1308 mob, Class<? extends class_1309> targetType, float range) { }

    @Override
    public boolean method_6264() { return false; }
}
