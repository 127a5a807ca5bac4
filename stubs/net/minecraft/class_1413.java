// Stand-in for Minecraft's class_1413 (VisibilityCache): a clear eye-to-eye line.
package net.minecraft;

public class class_1413 {
    private final class_1308 mob;

    public class_1413(class_1308 mob) { this.mob = mob; }

    /**
     * Traces anew on each call; Minecraft caches the answer per tick.
     */
    public boolean method_6369(class_1297 entity) {
        class_3959 context = new class_3959(mob.method_33571(), entity.method_33571(), class_3959.class_3960.field_17558, class_3959.class_242.field_1348, mob);
        return mob.method_37908().method_17742(context).method_17783() == class_239.class_240.field_1333;
    }
}
