// Stand-in for Minecraft's class_1408 (EntityNavigation): walks straight toward an entity.
package net.minecraft;

public class class_1408 {
    private final class_1308 mob;
    private class_1297 target;
    private double speed;

    public class_1408(class_1308 mob) { this.mob = mob; }

    public boolean method_6335(class_1297 entity, double speed) {
        this.target = entity;
        this.speed = speed;
        return true;
    }

    public void method_6340() { target = null; }

    /** Called by the mob's tick: one step of speed times MOVEMENT_SPEED until about a block away. */
    void tick() {
        if (target == null) return;
        class_243 d = target.method_19538().method_1020(mob.method_19538());
        class_243 flat = new class_243(d.field_1352, 0.0, d.field_1350);
        if (flat.method_1033() <= 1.0) return;
        class_243 step = flat.method_1029().method_1021(speed * mob.method_5996(class_5134.field_23719).method_6194());
        mob.method_5814(mob.method_23317() + step.field_1352, mob.method_23318(), mob.method_23321() + step.field_1350);
    }
}
