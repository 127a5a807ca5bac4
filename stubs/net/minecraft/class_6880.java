// Stand-in for Minecraft's class_6880 (RegistryEntry): an entry known by its id.
package net.minecraft;

public interface class_6880<T> {
    String method_55840();

    record class_6883<T>(class_2960 id) implements class_6880<T> {
        public String method_55840() { return id.toString(); }
    }
}
