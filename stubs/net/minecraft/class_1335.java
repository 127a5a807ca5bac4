// Stand-in for Minecraft's class_1335 (MoveControl): moves forward and sideways relative to the yaw.
package net.minecraft;

public class class_1335 {
    private final class_1308 mob;

    public class_1335(class_1308 mob) { this.mob = mob; }

    public void method_6243(float forward, float sideways) {
        double speed = mob.method_5996(class_5134.field_23719).method_6194();
        double yaw = Math.toRadians(mob.method_36454());
        double dx = (-Math.sin(yaw) * forward + Math.cos(yaw) * sideways) * speed;
        double dz = (Math.cos(yaw) * forward + Math.sin(yaw) * sideways) * speed;
        mob.method_5814(mob.method_23317() + dx, mob.method_23318(), mob.method_23321() + dz);
    }
}
