// Stand-in for Minecraft's class_1297 (Entity): position, velocity, rotation, gravity and ground.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    private final class_1299<?> type;
    private final class_1937 world;
    private final UUID uuid = UUID.randomUUID();
    private final class_5819 random = class_5819.method_43047();
    private double x, y, z;
    private class_243 velocity = class_243.field_1353;
    private float yaw, pitch;
    private boolean onGround, removed;
    private class_2561 customName;
    public boolean field_6037;
    public int field_6008;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public class_1937 method_37908() { return world; }
    public UUID method_5667() { return uuid; }
    public class_5819 method_59922() { return random; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_243 method_19538() { return new class_243(x, y, z); }
    public class_243 method_33571() { return new class_243(x, y + method_17682() * 0.85, z); }
    public float method_17682() { return type.method_17686(); }
    public float method_36454() { return yaw; }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public void method_36457(float pitch) { this.pitch = pitch; }
    public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public void method_18800(double x, double y, double z) { this.velocity = new class_243(x, y, z); }
    public boolean method_24828() { return onGround; }
    public boolean method_31481() { return removed; }
    public void method_31472() { removed = true; }
    public boolean method_5805() { return !removed; }
    public boolean method_5643(class_1282 source, float amount) { return false; }
    public void method_5665(class_2561 name) { customName = name; }
    public class_2561 method_5797() { return customName; }
    /**
     * Does nothing here, unlike Minecraft, which stores the flag.
     */
    public void method_5880(boolean visible) { }

    public double method_5858(class_1297 other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * tickDelta is ignored; Minecraft interpolates between the previous and current rotation.
     */
    public class_243 method_5828(float tickDelta) {
        double p = Math.toRadians(pitch), w = Math.toRadians(-yaw);
        return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    /** Moves by the velocity, falls under gravity with air drag, and stops on the ground. */
    public void method_5773() {
        x += velocity.field_1352;
        z += velocity.field_1350;
        double ny = y + velocity.field_1351;
        if (velocity.field_1351 <= 0) {
            // Only the column under the feet is checked for a solid block; walls and ceilings
            // never stop movement, unlike Minecraft's collision.
            for (int by = (int) Math.floor(y - 1e-3); by >= Math.floor(ny - 1e-3); by--) {
                class_2338 below = new class_2338((int) Math.floor(x), by, (int) Math.floor(z));
                if (world.method_8320(below).method_26212(world, below)) {
                    y = by + 1;
                    velocity = class_243.field_1353;
                    onGround = true;
                    return;
                }
            }
        }
        y = ny;
        onGround = false;
        velocity = new class_243(velocity.field_1352 * 0.91, (velocity.field_1351 - 0.08) * 0.98, velocity.field_1350 * 0.91);
    }
}
