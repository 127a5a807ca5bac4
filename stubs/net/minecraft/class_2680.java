// Stand-in for Minecraft's class_2680 (BlockState): a block and its properties; every non-air block is solid.
package net.minecraft;

import java.util.Map;
import java.util.TreeMap;

public class class_2680 {
    private final class_2248 block;
    private final Map<String, Comparable<?>> properties;

    public class_2680(class_2248 block, Map<String, Comparable<?>> properties) {
        this.block = block;
        this.properties = properties;
    }

    public boolean method_26215() { return block == class_2246.field_10124; }
    public boolean method_27852(class_2248 block) { return this.block == block; }
    public boolean method_26212(class_1937 world, class_2338 pos) { return !method_26215(); }

    /**
     * Accepts any property name; Minecraft's version throws for a property the block lacks.
     */
    public class_2680 method_11657(String property, Comparable<?> value) {
        Map<String, Comparable<?>> changed = new TreeMap<>(properties);
        changed.put(property, value);
        return new class_2680(block, changed);
    }

    @Override
    public String toString() { return properties.isEmpty() ? block.toString() : block + "" + properties; }
}
