// Stand-in for Minecraft's class_239 (HitResult).
package net.minecraft;

public abstract class class_239 {
    private final class_240 type;

    protected class_239(class_240 type) { this.type = type; }

    public class_240 method_17783() { return type; }

    /**
     * Minecraft also has an entity hit type.
     */
    public enum class_240 { field_1333, field_1332 }
}
