// Stand-in for Minecraft's class_1324 (EntityAttributeInstance): base value plus ADD_VALUE modifiers.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1324 {
    private final Map<class_2960, class_1322> modifiers = new LinkedHashMap<>();
    private double base;

    public class_1324(double base) { this.base = base; }

    public void method_6192(double base) { this.base = base; }
    public void method_26837(class_1322 modifier) { modifiers.put(modifier.id(), modifier); }
    public boolean method_6200(class_2960 id) { return modifiers.remove(id) != null; }

    /**
     * Only adds modifiers and never clamps, unlike Minecraft, which also clamps to the attribute's
     * range.
     */
    public double method_6194() {
        return base + modifiers.values().stream().mapToDouble(class_1322::value).sum();
    }
}
