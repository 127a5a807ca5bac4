// Stand-in for Minecraft's class_3218 (ServerWorld).
package net.minecraft;

public class class_3218 extends class_1937 {
    public int method_14199(String particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { return 0; }
}
