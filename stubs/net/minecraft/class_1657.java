// Stand-in for Minecraft's class_1657 (PlayerEntity): a name, an inventory and the messages sent to it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    private final List<String> messages = new ArrayList<>();
    private final String name;

    protected class_1657(class_1937 world, String name) {
        super(class_1299.field_6097, world);
        this.name = name;
    }

    public static class_5132.class_5133 method_26956() {
        return new class_5132.class_5133().method_26868(class_5134.field_23716, 20.0).method_26868(class_5134.field_23721, 1.0)
            .method_26868(class_5134.field_23723, 4.0).method_26868(class_5134.field_23719, 0.1);
    }

    public class_1661 method_31548() { return inventory; }
    public List<String> messages() { return messages; }

    public class_2561 method_5477() { return class_2561.method_43470(name); }

    /** The main hand is the selected hotbar slot. */
    private int inventorySlot(class_1304 slot) { return slot == class_1304.field_6173 ? inventory.field_7545 : slot.inventorySlot; }

    @Override
    public class_1799 method_6118(class_1304 slot) { return inventory.method_5438(inventorySlot(slot)); }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) { inventory.method_5447(inventorySlot(slot), stack); }

    /**
     * Records the text and prints it to standard output instead of sending it to a client; the
     * overlay flag is ignored.
     */
    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message.getString());
        System.out.println("[" + name + "] " + message.getString());
    }
}
