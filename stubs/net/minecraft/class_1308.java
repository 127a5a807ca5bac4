// Stand-in for Minecraft's class_1308 (MobEntity): goals, target, controls and navigation, run by its tick.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    public final class_1355 field_6201 = new class_1355();
    private final class_1333 lookControl = new class_1333(this);
    private final class_1335 moveControl = new class_1335(this);
    private final class_1334 jumpControl = new class_1334(this);
    private final class_1408 navigation = new class_1408(this);
    private final class_1413 visibilityCache = new class_1413(this);
    private class_1309 target;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        method_5959();
    }

    public static class_5132.class_5133 method_26828() {
        // Only follow range is set, without the living-entity defaults Minecraft's version builds
        // on.
        return new class_5132.class_5133().method_26868(class_5134.field_23717, 16.0);
    }

    protected void method_5959() { }

    public class_1309 method_5968() { return target; }
    public void method_5980(class_1309 target) { this.target = target; }
    public class_1333 method_5988() { return lookControl; }
    public class_1335 method_5962() { return moveControl; }
    public class_1334 method_5993() { return jumpControl; }
    public class_1408 method_5942() { return navigation; }
    public class_1413 method_5985() { return visibilityCache; }
    public void method_5971() { }
    public void method_5952(boolean canPickUpLoot) { }

    @Override
    public void method_5773() {
        super.method_5773();
        if (method_5805()) {
            field_6201.method_6275();
            navigation.tick();
        }
    }
}
