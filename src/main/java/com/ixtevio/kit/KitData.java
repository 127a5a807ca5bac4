package com.ixtevio.kit;

import java.util.Arrays;

import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

/**
 * One loadout: 36 main slots, four armour pieces and the offhand. A slot never set holds the
 * empty stack.
 */
public class KitData {
    private final class_1799[] main = new class_1799[36];
    private class_1799 helmet = class_1799.field_8037;
    private class_1799 chestplate = class_1799.field_8037;
    private class_1799 leggings = class_1799.field_8037;
    private class_1799 boots = class_1799.field_8037;
    private class_1799 offhand = class_1799.field_8037;

    public KitData() {
        Arrays.fill(main, class_1799.field_8037);
    }

    /**
     * Copies the player's current main slots (0-35), armour (36 feet to 39 head) and offhand (40).
     */
    public static KitData fromPlayer(class_3222 player) {
        class_1661 inventory = player.method_31548();
        KitData kit = new KitData();
        for (int i = 0; i < 36; i++) {
            kit.setMain(i, inventory.method_5438(i).method_7972());
        }
        kit.setBoots(inventory.method_5438(36).method_7972());
        kit.setLeggings(inventory.method_5438(37).method_7972());
        kit.setChestplate(inventory.method_5438(38).method_7972());
        kit.setHelmet(inventory.method_5438(39).method_7972());
        kit.setOffhand(inventory.method_5438(40).method_7972());
        return kit;
    }

    public class_1799 getMain(int slot) { return main[slot]; }
    public void setMain(int slot, class_1799 stack) { main[slot] = stack; }

    public class_1799 getHelmet() { return helmet; }
    public void setHelmet(class_1799 stack) { helmet = stack; }

    public class_1799 getChestplate() { return chestplate; }
    public void setChestplate(class_1799 stack) { chestplate = stack; }

    public class_1799 getLeggings() { return leggings; }
    public void setLeggings(class_1799 stack) { leggings = stack; }

    public class_1799 getBoots() { return boots; }
    public void setBoots(class_1799 stack) { boots = stack; }

    public class_1799 getOffhand() { return offhand; }
    public void setOffhand(class_1799 stack) { offhand = stack; }
}
