// Stand-in for Minecraft's class_5455 (DynamicRegistryManager): an entry for every key asked for.
package net.minecraft;

public interface class_5455 extends class_7225.class_7874 {
    @Override
    default <T> class_7225.class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> registry) {
        return key -> new class_6880.class_6883<>(key.value());
    }
}
