// Stand-in for Minecraft's class_1334 (JumpControl): jumps once when on the ground.
package net.minecraft;

public class class_1334 {
    private final class_1308 mob;

    public class_1334(class_1308 mob) { this.mob = mob; }

    public void method_6233() {
        if (mob.method_24828()) {
            class_243 v = mob.method_18798();
            mob.method_18800(v.field_1352, 0.42, v.field_1350);
        }
    }
}
