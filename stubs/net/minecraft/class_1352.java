// Stand-in for Minecraft's class_1352 (Goal).
package net.minecraft;

import java.util.EnumSet;

public abstract class class_1352 {
    public abstract boolean method_6264();
    public boolean method_6266() { return method_6264(); }
    public void method_6269() { }
    public void method_6270() { }
    public void method_6268() { }
    /**
     * Controls are ignored, so goals never exclude each other.
     */
    public void method_6265(EnumSet<class_4134> controls) { }

    public enum class_4134 { field_18405, field_18406, field_18407 }
}
