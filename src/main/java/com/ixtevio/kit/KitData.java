package com.ixtevio.kit;

import java.util.Arrays;

import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

/**
 * One loadout, kept in the player inventory's slot order: 0-35 main, 36-39 armour from feet to
 * head, 40 offhand. A slot never set holds the empty stack.
 */
public class KitData {
    static final int SLOTS = 41;

    private final class_1799[] slots = new class_1799[SLOTS];

    public KitData() {
        Arrays.fill(slots, class_1799.field_8037);
    }

    /**
     * Copies every slot of the player's inventory: main slots, armour and offhand.
     */
    public static KitData fromPlayer(class_3222 player) {
        class_1661 inventory = player.method_31548();
        KitData kit = new KitData();
        for (int i = 0; i < SLOTS; i++) {
            kit.slots[i] = inventory.method_5438(i).method_7972();
        }
        return kit;
    }

    class_1799 getSlot(int slot) { return slots[slot]; }
    void setSlot(int slot, class_1799 stack) { slots[slot] = stack; }

    public class_1799 getMain(int slot) { return slots[slot]; }
    public void setMain(int slot, class_1799 stack) { slots[slot] = stack; }

    public class_1799 getBoots() { return slots[36]; }
    public void setBoots(class_1799 stack) { slots[36] = stack; }

    public class_1799 getLeggings() { return slots[37]; }
    public void setLeggings(class_1799 stack) { slots[37] = stack; }

    public class_1799 getChestplate() { return slots[38]; }
    public void setChestplate(class_1799 stack) { slots[38] = stack; }

    public class_1799 getHelmet() { return slots[39]; }
    public void setHelmet(class_1799 stack) { slots[39] = stack; }

    public class_1799 getOffhand() { return slots[40]; }
    public void setOffhand(class_1799 stack) { slots[40] = stack; }
}
