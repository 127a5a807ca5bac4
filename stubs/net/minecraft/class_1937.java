// Stand-in for Minecraft's class_1937 (World): stone below y = 64 and air above, entities that tick, printed explosions.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class class_1937 {
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    private final class_5455 registries = new class_5455() { };
    private final class_8109 damageSources = new class_8109();

    public class_5455 method_30349() { return registries; }
    public class_8109 method_48963() { return damageSources; }
    public Map<class_2338, class_2680> blocks() { return blocks; }
    public List<class_1297> method_27909() { return new ArrayList<>(entities); }

    /**
     * Positions never set read as stone below y 64 and air from 64 up, where Minecraft reads the
     * loaded chunk.
     */
    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = blocks.get(pos);
        if (state != null) return state;
        return (pos.y() < 64 ? class_2246.field_10340 : class_2246.field_10124).method_9564();
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
        return true;
    }

    /** Walks the segment in small steps and reports the first non-air block. */
    public class_3965 method_17742(class_3959 context) {
        // Unlike Minecraft, the shape and fluid modes are ignored and the result carries no hit
        // position.
        class_243 d = context.end().method_1020(context.start());
        int steps = Math.max(1, (int) Math.ceil(d.method_1033() / 0.1));
        for (int i = 0; i <= steps; i++) {
            class_2338 pos = class_2338.method_49638(context.start().method_1031(d.field_1352 * i / steps, d.field_1351 * i / steps, d.field_1350 * i / steps));
            if (!method_8320(pos).method_26215()) return new class_3965(class_239.class_240.field_1332);
        }
        return new class_3965(class_239.class_240.field_1333);
    }

    public boolean method_8649(class_1297 entity) { return entities.add(entity); }

    /** One world tick: each entity not removed ticks, then removed ones leave the world. */
    public void tick() {
        for (class_1297 entity : method_27909()) {
            if (!entity.method_31481()) entity.method_5773();
        }
        entities.removeIf(class_1297::method_31481);
    }

    public void method_43128(class_1657 except, double x, double y, double z, String sound, class_3419 category, float volume, float pitch) { }
    public void method_8396(class_1657 except, class_2338 pos, String sound, class_3419 category, float volume, float pitch) { }
    public void method_8421(class_1297 entity, byte status) { }

    /**
     * Only prints a line; unlike Minecraft, nothing is damaged or broken.
     */
    public void method_8437(class_1297 entity, double x, double y, double z, float power, class_7867 type) {
        System.out.println(String.format(Locale.ROOT, "explosion at %.1f %.1f %.1f power %.1f", x, y, z, power));
    }

    public void method_8537(class_1297 entity, double x, double y, double z, float power, boolean fire, class_7867 type) {
        method_8437(entity, x, y, z, power, type);
    }

    public enum class_7867 { field_40889 }
}
