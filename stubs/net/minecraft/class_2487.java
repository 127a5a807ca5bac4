// Stand-in for Minecraft's class_2487 (NbtCompound): a plain string to value map.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2487 implements class_2520 {
    private final LinkedHashMap<String, Object> values = new LinkedHashMap<>();

    public class_2520 method_10566(String key, class_2520 element) { return (class_2520) values.put(key, element); }
    /**
     * Strings and ints are stored raw, so this gives null for them; Minecraft returns their
     * elements.
     */
    public class_2520 method_10580(String key) { return values.get(key) instanceof class_2520 element ? element : null; }
    public class_2487 method_10562(String key) { return values.get(key) instanceof class_2487 compound ? compound : new class_2487(); }
    public void method_10582(String key, String value) { values.put(key, value); }
    public String method_10558(String key) { return values.get(key) instanceof String s ? s : ""; }
    public void method_10569(String key, int value) { values.put(key, value); }
    public int method_10550(String key) { return values.get(key) instanceof Integer i ? i : 0; }
    public boolean method_10545(String key) { return values.containsKey(key); }
    public Set<String> method_10541() { return values.keySet(); }
}
