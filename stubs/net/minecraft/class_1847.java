// Stand-in for Minecraft's class_1847 (Potions): entries named after their fields.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1847 {
    private static final Map<String, class_6880<class_1842>> BY_ID = new HashMap<>();

    public static final class_6880<class_1842> field_8993 = register("field_8993"), field_8966 = register("field_8966"),
        field_8977 = register("field_8977"), field_8980 = register("field_8980"), field_8983 = register("field_8983");

    private static class_6880<class_1842> register(String path) {
        // Entries hold only an id and no Potion, unlike Minecraft's registered potions.
        class_6880<class_1842> entry = new class_6880.class_6883<>(class_2960.method_60655("minecraft", path));
        BY_ID.put(entry.method_55840(), entry);
        return entry;
    }

    public static class_6880<class_1842> byId(String id) { return BY_ID.get(id); }
}
