// Stand-in for Minecraft's class_1799 (ItemStack): item, count, enchantments and components, written to NBT and back.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);

    private final class_1792 item;
    private final int count;
    private final Map<class_6880<class_1887>, Integer> enchantments = new LinkedHashMap<>();
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item) { this(item, 1); }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() { return item == class_1802.field_8162 || count <= 0; }
    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }
    public boolean method_31574(class_1792 item) { return method_7909() == item; }
    public Map<class_6880<class_1887>, Integer> enchantments() { return enchantments; }
    public void method_7978(class_6880<class_1887> enchantment, int level) { enchantments.put(enchantment, level); }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) { return (T) components.put(type, value); }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<? extends T> type) { return (T) components.get(type); }

    public class_1799 method_7972() {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.enchantments.putAll(enchantments);
        copy.components.putAll(components);
        return copy;
    }

    /**
     * Writes only the id, count, enchantment levels and potion; any other component is lost on a
     * round trip, unlike Minecraft's codec.
     */
    public class_2520 method_57358(class_7225.class_7874 registries) {
        if (method_7960()) throw new IllegalStateException("Cannot encode empty ItemStack");
        class_2487 tag = new class_2487();
        tag.method_10582("id", item.toString());
        tag.method_10569("count", count);
        class_2487 levels = new class_2487();
        enchantments.forEach((entry, level) -> levels.method_10569(entry.method_55840(), level));
        tag.method_10566("enchantments", levels);
        class_1844 potion = method_57824(class_9334.field_49651);
        if (potion != null) tag.method_10582("potion", potion.potion().method_55840());
        return tag;
    }

    public static Optional<class_1799> method_57360(class_7225.class_7874 registries, class_2520 element) {
        class_2487 tag = (class_2487) element;
        class_1792 item = class_1802.byId(tag.method_10558("id"));
        if (item == null) return Optional.empty();
        class_1799 stack = new class_1799(item, tag.method_10550("count"));
        class_7225.class_7226<class_1887> lookup = registries.method_46762(class_7924.field_41265);
        class_2487 levels = tag.method_10562("enchantments");
        for (String id : levels.method_10541()) {
            stack.method_7978(lookup.method_46747(class_5321.method_29179(class_7924.field_41265, class_2960.method_60654(id))), levels.method_10550(id));
        }
        if (tag.method_10545("potion")) stack.method_57379(class_9334.field_49651, new class_1844(class_1847.byId(tag.method_10558("potion"))));
        return Optional.of(stack);
    }

    @Override
    public String toString() { return method_7960() ? "empty" : count > 1 ? item + " x" + count : item.toString(); }
}
