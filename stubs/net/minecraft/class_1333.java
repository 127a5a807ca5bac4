// Stand-in for Minecraft's class_1333 (LookControl): turns the mob to an entity at once.
package net.minecraft;

public class class_1333 {
    private final class_1308 mob;

    public class_1333(class_1308 mob) { this.mob = mob; }

    public void method_6226(class_1297 entity, float maxYawChange, float maxPitchChange) {
        class_243 d = entity.method_33571().method_1020(mob.method_33571());
        double horizontal = Math.sqrt(d.field_1352 * d.field_1352 + d.field_1350 * d.field_1350);
        mob.method_36456((float) Math.toDegrees(Math.atan2(d.field_1350, d.field_1352)) - 90.0F);
        mob.method_36457((float) -Math.toDegrees(Math.atan2(d.field_1351, horizontal)));
    }
}
