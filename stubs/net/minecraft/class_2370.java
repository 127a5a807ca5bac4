// Stand-in for Minecraft's class_2370 (SimpleRegistry): keeps id to value.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2370<T> implements class_2378<T> {
    private final Map<class_2960, T> entries = new HashMap<>();

    void add(class_2960 id, T entry) { entries.put(id, entry); }

    @Override
    public T method_10223(class_2960 id) { return entries.get(id); }
}
