// Stand-in for Minecraft's class_2248 (Block).
package net.minecraft;

public class class_2248 {
    private final String id;

    public class_2248(String id) { this.id = id; }

    /**
     * Builds a new state on each call, unlike Minecraft, which returns one shared default state.
     */
    public class_2680 method_9564() { return new class_2680(this, java.util.Map.of()); }

    @Override
    public String toString() { return id; }
}
