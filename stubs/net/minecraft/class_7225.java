// Stand-in for Minecraft's class_7225 (RegistryWrapper) and its lookups.
package net.minecraft;

public interface class_7225 {
    interface class_7874 {
        <T> class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> registry);
    }

    interface class_7226<T> {
        class_6880.class_6883<T> method_46747(class_5321<T> key);
    }
}
