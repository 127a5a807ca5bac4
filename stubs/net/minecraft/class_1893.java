// Stand-in for Minecraft's class_1893 (Enchantments): keys named from the mod's comments.
package net.minecraft;

public interface class_1893 {
    class_5321<class_1887> field_9111 = of("protection");
    class_5321<class_1887> field_9119 = of("unbreaking");
    class_5321<class_1887> field_9101 = of("mending");
    class_5321<class_1887> field_9127 = of("respiration");
    class_5321<class_1887> field_9105 = of("aqua_affinity");
    class_5321<class_1887> field_9107 = of("blast_protection");
    class_5321<class_1887> field_38223 = of("swift_sneak");
    class_5321<class_1887> field_9129 = of("feather_falling");
    class_5321<class_1887> field_9128 = of("depth_strider");
    class_5321<class_1887> field_9118 = of("sharpness");
    class_5321<class_1887> field_9121 = of("knockback");
    class_5321<class_1887> field_9124 = of("fire_aspect");
    class_5321<class_1887> field_9131 = of("efficiency");
    class_5321<class_1887> field_50157 = of("density");
    class_5321<class_1887> field_50158 = of("breach");
    class_5321<class_1887> field_50159 = of("wind_burst");
    class_5321<class_1887> field_9132 = of("piercing");
    class_5321<class_1887> field_9098 = of("quick_charge");
    /**
     * These three paths are field names, not vanilla enchantment ids, so their keys name no real
     * enchantment.
     */
    class_5321<class_1887> field_9096 = of("field_9096");
    class_5321<class_1887> field_9103 = of("field_9103");
    class_5321<class_1887> field_9116 = of("field_9116");

    private static class_5321<class_1887> of(String path) {
        return class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("minecraft", path));
    }
}
