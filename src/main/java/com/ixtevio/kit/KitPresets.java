/*
 * Builds a fresh KitData loadout for each KitType. createKit dispatches to one private builder per
 * type. Each builder creates new class_1799 stacks, puts them into the armour slots, the offhand
 * and numbered main slots, and returns the filled KitData. Stacks are enchanted through enchant,
 * which resolves each key against the supplied class_7225.class_7874 registries, and potion stacks
 * come from createPotionStack. No state is kept between calls, so every call yields independent
 * stacks, and slots a builder never sets keep whatever a new KitData holds.
 */
package com.ixtevio.kit;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7225;
import net.minecraft.class_7924;
import net.minecraft.class_9334;

public class KitPresets {

    /**
     * The switch expression has no default branch, so it must cover every KitType constant; adding
     * a constant without a case here stops compilation. The registries argument is passed through
     * unchanged, and the builders use it only for enchantment lookups.
     */
    public static KitData createKit(KitType type, class_7225.class_7874 registries) {
        return switch (type) {
            case CRYSTAL -> createCrystalKit(registries);
            case MACE -> createMaceKit(registries);
            case SWORD -> createSwordKit(registries);
            case POT -> createPotKit(registries);
            case AXE -> createAxeKit(registries);
            case UHC -> createUhcKit(registries);
            // CUSTOM yields the same loadout as SWORD, but as a separate KitData instance with its
            // own stacks.
            case CUSTOM -> createCustomDefaultKit(registries);
        };
    }

    private static KitData createCustomDefaultKit(class_7225.class_7874 registries) {
        // Varsayılan olarak kılıç kitini veriyoruz
        return createSwordKit(registries);
    }

    private static KitData createCrystalKit(class_7225.class_7874 registries) {
        // Each builder starts from a new KitData, so a caller can change the returned kit without
        // touching the result of another call.
        KitData kit = new KitData();

        // ─── ZIRHLAR ─────────────────────────────────────────
        class_1799 helmet = new class_1799(class_1802.field_22027); // Netherite Kask
        // Enchantments go on one by one in this order; a key that enchant cannot resolve is
        // skipped without error, and the helmet keeps the others.
        enchant(helmet, class_1893.field_9111, 4, registries);    // Koruma IV
        enchant(helmet, class_1893.field_9119, 3, registries);    // Sağlamlık III
        enchant(helmet, class_1893.field_9101, 1, registries);    // Onarım I
        enchant(helmet, class_1893.field_9127, 3, registries);    // Su Altı Solunumu III
        enchant(helmet, class_1893.field_9105, 1, registries);    // Su Altı Çalışması I
        kit.setHelmet(helmet);

        class_1799 chestplate = new class_1799(class_1802.field_22028); // Netherite Göğüslük
        enchant(chestplate, class_1893.field_9111, 4, registries);    // Koruma IV
        enchant(chestplate, class_1893.field_9119, 3, registries);    // Sağlamlık III
        enchant(chestplate, class_1893.field_9101, 1, registries);    // Onarım I
        kit.setChestplate(chestplate);

        class_1799 leggings = new class_1799(class_1802.field_22029); // Netherite Pantolon
        enchant(leggings, class_1893.field_9107, 4, registries);   // Patlama Koruması IV
        enchant(leggings, class_1893.field_9119, 3, registries);   // Sağlamlık III
        enchant(leggings, class_1893.field_9101, 1, registries);   // Onarım I
        enchant(leggings, class_1893.field_38223, 3, registries);  // Hızlı Sinsilik III
        kit.setLeggings(leggings);

        class_1799 boots = new class_1799(class_1802.field_22030); // Netherite Çizme
        enchant(boots, class_1893.field_9111, 4, registries);    // Koruma IV
        enchant(boots, class_1893.field_9129, 4, registries);    // Tüy Gibi Düşüş IV
        enchant(boots, class_1893.field_9128, 3, registries);    // Derin Gezgin III
        enchant(boots, class_1893.field_9119, 3, registries);    // Sağlamlık III
        enchant(boots, class_1893.field_9101, 1, registries);    // Onarım I
        kit.setBoots(boots);

        kit.setOffhand(new class_1799(class_1802.field_8288)); // Totem

        // ─── ENVANTER (Hotbar) ───────────────────────────────
        // Slot 0: Kılıç
        class_1799 sword = new class_1799(class_1802.field_22022);
        enchant(sword, class_1893.field_9118, 5, registries);    // Keskinlik V
        enchant(sword, class_1893.field_9121, 2, registries);    // Geri Tepme II
        enchant(sword, class_1893.field_9124, 2, registries);    // Alev Etkisi II
        enchant(sword, class_1893.field_9119, 3, registries);    // Sağlamlık III
        // Slot 7: Kazma
        class_1799 pickaxe = new class_1799(class_1802.field_22024);
        enchant(pickaxe, class_1893.field_9131, 5, registries);  // Verimlilik V
        enchant(pickaxe, class_1893.field_9119, 3, registries);  // Sağlamlık III

        // This builder fills every main index from 0 through 35, plus all four armour slots and
        // the offhand.
        kit.setMain(0, sword);
        kit.setMain(1, new class_1799(class_1802.field_8301, 64));  // Kristal
        kit.setMain(2, new class_1799(class_1802.field_8281, 64));  // Obsidyen
        kit.setMain(3, new class_1799(class_1802.field_23141, 64)); // Anchor
        kit.setMain(4, new class_1799(class_1802.field_8801, 64));  // Glowstone
        kit.setMain(5, new class_1799(class_1802.field_8367, 64));  // Büyülü Altın Elma
        kit.setMain(6, new class_1799(class_1802.field_8634, 16));  // Ender İncisi
        kit.setMain(7, pickaxe);
        kit.setMain(8, new class_1799(class_1802.field_8288));      // Totem

        // The bound 20 is exclusive, so indices 9 through 19 each get a new field_8288 stack,
        // eleven in all. With index 8, indices 27 to 33 and the offhand, the kit holds twenty of
        // them.
        for (int i = 9; i < 20; i++) kit.setMain(i, new class_1799(class_1802.field_8288));

        kit.setMain(20, new class_1799(class_1802.field_8301, 64)); // Kristal
        kit.setMain(21, new class_1799(class_1802.field_8281, 64)); // Obsidyen
        kit.setMain(22, new class_1799(class_1802.field_23141, 64)); // Anchor
        kit.setMain(23, new class_1799(class_1802.field_8801, 64)); // Glowstone

        // Indices 24 to 26 each hold a field_8436 stack carrying a different class_1847 potion,
        // set by createPotionStack.
        kit.setMain(24, createPotionStack(class_1802.field_8436, class_1847.field_8993));
        kit.setMain(25, createPotionStack(class_1802.field_8436, class_1847.field_8966));
        kit.setMain(26, createPotionStack(class_1802.field_8436, class_1847.field_8977));

        // Indices 27 through 33, seven slots, get field_8288; the loop stops before 34 because 34
        // and 35 are set separately below.
        for (int i = 27; i < 34; i++) kit.setMain(i, new class_1799(class_1802.field_8288));

        kit.setMain(34, new class_1799(class_1802.field_8287, 64)); // Tecrübe Şişesi
        kit.setMain(35, new class_1799(class_1802.field_8634, 16)); // Ender İncisi

        return kit;
    }

    private static KitData createMaceKit(class_7225.class_7874 registries) {
        KitData kit = new KitData();

        // The four armour pieces here all get field_9111 IV and field_9119 III, and the boots also
        // get field_9129 IV. The SWORD, POT and AXE builders repeat this same armour block.
        class_1799 helmet = new class_1799(class_1802.field_22027);
        enchant(helmet, class_1893.field_9111, 4, registries);
        enchant(helmet, class_1893.field_9119, 3, registries);
        kit.setHelmet(helmet);

        class_1799 chestplate = new class_1799(class_1802.field_22028);
        enchant(chestplate, class_1893.field_9111, 4, registries);
        enchant(chestplate, class_1893.field_9119, 3, registries);
        kit.setChestplate(chestplate);

        class_1799 leggings = new class_1799(class_1802.field_22029);
        enchant(leggings, class_1893.field_9111, 4, registries);
        enchant(leggings, class_1893.field_9119, 3, registries);
        kit.setLeggings(leggings);

        class_1799 boots = new class_1799(class_1802.field_22030);
        enchant(boots, class_1893.field_9111, 4, registries);
        enchant(boots, class_1893.field_9129, 4, registries);
        enchant(boots, class_1893.field_9119, 3, registries);
        kit.setBoots(boots);

        // The shield only gets field_9119 at level 3 before going to the offhand.
        class_1799 shield = new class_1799(class_1802.field_8255);
        enchant(shield, class_1893.field_9119, 3, registries);
        kit.setOffhand(shield);

        class_1799 mace = new class_1799(class_1802.field_49814);
        enchant(mace, class_1893.field_50157, 5, registries); // Density
        enchant(mace, class_1893.field_50158, 4, registries); // Breach
        enchant(mace, class_1893.field_50159, 3, registries); // Wind Burst
        enchant(mace, class_1893.field_9119, 3, registries); // Sağlamlık
        kit.setMain(0, mace);
        kit.setMain(1, new class_1799(class_1802.field_49098, 64)); // Wind Charge
        kit.setMain(2, new class_1799(class_1802.field_8463, 32)); // Golden Apple
        kit.setMain(3, new class_1799(class_1802.field_8634, 16)); // Ender Pearl
        // Index 4 repeats index 1 with a second stack of 64 field_49098.
        kit.setMain(4, new class_1799(class_1802.field_49098, 64));
        kit.setMain(5, new class_1799(class_1802.field_8288)); // Totem

        kit.setMain(6, createPotionStack(class_1802.field_8436, class_1847.field_8980));
        kit.setMain(7, createPotionStack(class_1802.field_8436, class_1847.field_8993));
        kit.setMain(8, createPotionStack(class_1802.field_8436, class_1847.field_8966));

        // Indices 9 to 34 alternate by parity: an even i gets a 64-stack of field_49098 and an odd
        // i gets a field_8980 potion. So i=9 is a potion and i=10 a stack of 64, giving 13 of each
        // across the 26 slots.
        for (int i = 9; i < 35; i++) {
            if (i % 2 == 0) kit.setMain(i, new class_1799(class_1802.field_49098, 64)); // Bol bol wind charge
            else kit.setMain(i, createPotionStack(class_1802.field_8436, class_1847.field_8980));
        }

        // Index 35 is set after the loop because the loop bound of 35 excludes it.
        kit.setMain(35, new class_1799(class_1802.field_8634, 16));

        return kit;
    }

    private static KitData createSwordKit(class_7225.class_7874 registries) {
        KitData kit = new KitData();

        class_1799 helmet = new class_1799(class_1802.field_22027);
        enchant(helmet, class_1893.field_9111, 4, registries);
        enchant(helmet, class_1893.field_9119, 3, registries);
        kit.setHelmet(helmet);

        class_1799 chestplate = new class_1799(class_1802.field_22028);
        enchant(chestplate, class_1893.field_9111, 4, registries);
        enchant(chestplate, class_1893.field_9119, 3, registries);
        kit.setChestplate(chestplate);

        class_1799 leggings = new class_1799(class_1802.field_22029);
        enchant(leggings, class_1893.field_9111, 4, registries);
        enchant(leggings, class_1893.field_9119, 3, registries);
        kit.setLeggings(leggings);

        class_1799 boots = new class_1799(class_1802.field_22030);
        enchant(boots, class_1893.field_9111, 4, registries);
        enchant(boots, class_1893.field_9129, 4, registries);
        enchant(boots, class_1893.field_9119, 3, registries);
        kit.setBoots(boots);

        // Boş offhand
        kit.setOffhand(class_1799.field_8037);

        // The sword gets only field_9118 V and field_9119 III, fewer enchantments than the CRYSTAL
        // sword.
        class_1799 sword = new class_1799(class_1802.field_22022);
        enchant(sword, class_1893.field_9118, 5, registries);
        enchant(sword, class_1893.field_9119, 3, registries);

        // Only indices 0 and 1 are set, so the rest of the main inventory stays as a new KitData
        // leaves it.
        kit.setMain(0, sword);
        kit.setMain(1, new class_1799(class_1802.field_8091)); // Yedek tahta kılıç

        return kit;
    }

    private static KitData createPotKit(class_7225.class_7874 registries) {
        KitData kit = new KitData();

        class_1799 helmet = new class_1799(class_1802.field_22027);
        enchant(helmet, class_1893.field_9111, 4, registries);
        enchant(helmet, class_1893.field_9119, 3, registries);
        kit.setHelmet(helmet);

        class_1799 chestplate = new class_1799(class_1802.field_22028);
        enchant(chestplate, class_1893.field_9111, 4, registries);
        enchant(chestplate, class_1893.field_9119, 3, registries);
        kit.setChestplate(chestplate);

        class_1799 leggings = new class_1799(class_1802.field_22029);
        enchant(leggings, class_1893.field_9111, 4, registries);
        enchant(leggings, class_1893.field_9119, 3, registries);
        kit.setLeggings(leggings);

        class_1799 boots = new class_1799(class_1802.field_22030);
        enchant(boots, class_1893.field_9111, 4, registries);
        enchant(boots, class_1893.field_9129, 4, registries);
        enchant(boots, class_1893.field_9119, 3, registries);
        kit.setBoots(boots);

        class_1799 sword = new class_1799(class_1802.field_22022);
        enchant(sword, class_1893.field_9118, 5, registries);
        enchant(sword, class_1893.field_9124, 2, registries);
        enchant(sword, class_1893.field_9119, 3, registries);

        // The offhand gets a field_8288 stack, and the enchanted sword goes to index 0.
        kit.setOffhand(new class_1799(class_1802.field_8288));

        kit.setMain(0, sword);
        kit.setMain(1, new class_1799(class_1802.field_8634, 16)); // Ender İncisi

        // Indices 2, 3, 33 and 34 use item field_8574 rather than field_8436, with potions
        // field_8983 and field_8993 placed at each end of the inventory.
        kit.setMain(2, createPotionStack(class_1802.field_8574, class_1847.field_8983));
        kit.setMain(3, createPotionStack(class_1802.field_8574, class_1847.field_8993));

        // Indices 4 through 32, 29 slots, each get their own field_8436 stack carrying potion
        // field_8980. createPotionStack makes a new stack on each pass, so no two slots share one
        // instance.
        for (int i = 4; i < 33; i++) {
            kit.setMain(i, createPotionStack(class_1802.field_8436, class_1847.field_8980));
        }

        kit.setMain(33, createPotionStack(class_1802.field_8574, class_1847.field_8983));
        kit.setMain(34, createPotionStack(class_1802.field_8574, class_1847.field_8993));

        kit.setMain(35, new class_1799(class_1802.field_8634, 16)); // Ender İncisi

        return kit;
    }

    private static KitData createAxeKit(class_7225.class_7874 registries) {
        KitData kit = new KitData();

        class_1799 helmet = new class_1799(class_1802.field_22027);
        enchant(helmet, class_1893.field_9111, 4, registries);
        enchant(helmet, class_1893.field_9119, 3, registries);
        kit.setHelmet(helmet);

        class_1799 chestplate = new class_1799(class_1802.field_22028);
        enchant(chestplate, class_1893.field_9111, 4, registries);
        enchant(chestplate, class_1893.field_9119, 3, registries);
        kit.setChestplate(chestplate);

        class_1799 leggings = new class_1799(class_1802.field_22029);
        enchant(leggings, class_1893.field_9111, 4, registries);
        enchant(leggings, class_1893.field_9119, 3, registries);
        kit.setLeggings(leggings);

        class_1799 boots = new class_1799(class_1802.field_22030);
        enchant(boots, class_1893.field_9111, 4, registries);
        enchant(boots, class_1893.field_9129, 4, registries);
        enchant(boots, class_1893.field_9119, 3, registries);
        kit.setBoots(boots);

        class_1799 shield = new class_1799(class_1802.field_8255);
        enchant(shield, class_1893.field_9119, 3, registries);
        kit.setOffhand(shield);

        class_1799 sword = new class_1799(class_1802.field_22022);
        enchant(sword, class_1893.field_9118, 5, registries);
        enchant(sword, class_1893.field_9119, 3, registries);
        // The sword takes index 0, and the axe, crossbow and bow then take indices 1 to 3.
        kit.setMain(0, sword);

        class_1799 axe = new class_1799(class_1802.field_22025);
        // The axe carries field_9118 V like the sword, plus field_9131 V.
        enchant(axe, class_1893.field_9118, 5, registries);
        enchant(axe, class_1893.field_9131, 5, registries);
        enchant(axe, class_1893.field_9119, 3, registries);
        kit.setMain(1, axe);

        class_1799 crossbow = new class_1799(class_1802.field_8399);
        enchant(crossbow, class_1893.field_9132, 4, registries); // Piercing
        enchant(crossbow, class_1893.field_9098, 3, registries); // Quick Charge
        enchant(crossbow, class_1893.field_9119, 3, registries);
        kit.setMain(2, crossbow);

        // The bow is placed without any enchantment.
        class_1799 bow = new class_1799(class_1802.field_8102);
        kit.setMain(3, bow);

        // Slot 26: ok
        kit.setMain(26, new class_1799(class_1802.field_8107, 8));

        // Indices 4 to 25 and 27 to 35 are never set by this builder.
        return kit;
    }

    private static KitData createUhcKit(class_7225.class_7874 registries) {
        KitData kit = new KitData();

        // Unlike the other presets, the armour uses items field_8805, field_8058, field_8348 and
        // field_8285 with level-3 enchantments only, and the leggings take field_9096 instead of
        // field_9111.
        class_1799 helmet = new class_1799(class_1802.field_8805);
        enchant(helmet, class_1893.field_9111, 3, registries);
        kit.setHelmet(helmet);

        class_1799 chestplate = new class_1799(class_1802.field_8058);
        enchant(chestplate, class_1893.field_9111, 3, registries);
        kit.setChestplate(chestplate);

        class_1799 leggings = new class_1799(class_1802.field_8348);
        enchant(leggings, class_1893.field_9096, 3, registries);
        kit.setLeggings(leggings);

        class_1799 boots = new class_1799(class_1802.field_8285);
        enchant(boots, class_1893.field_9111, 3, registries);
        kit.setBoots(boots);

        // The shield here is unenchanted, unlike the MACE and AXE shields.
        class_1799 shield = new class_1799(class_1802.field_8255);
        kit.setOffhand(shield);

        // The tool stacks are built and enchanted first, then placed by index below.
        class_1799 sword = new class_1799(class_1802.field_8802);
        enchant(sword, class_1893.field_9118, 3, registries);

        class_1799 axe = new class_1799(class_1802.field_8556);
        enchant(axe, class_1893.field_9118, 2, registries);
        enchant(axe, class_1893.field_9131, 3, registries);

        class_1799 bow = new class_1799(class_1802.field_8102);
        enchant(bow, class_1893.field_9103, 3, registries);
        enchant(bow, class_1893.field_9116, 1, registries);

        class_1799 pickaxe = new class_1799(class_1802.field_8377);
        enchant(pickaxe, class_1893.field_9131, 3, registries);

        // UHC hotbar (9 Slot)
        kit.setMain(0, sword); // Kesici
        kit.setMain(1, bow); // Yay
        kit.setMain(2, axe);

        kit.setMain(3, new class_1799(class_1802.field_8463, 16)); // GAP
        kit.setMain(4, new class_1799(class_1802.field_8705)); // Water bucket
        kit.setMain(5, new class_1799(class_1802.field_8187)); // Lava bucket
        kit.setMain(6, new class_1799(class_1802.field_20412, 64));
        kit.setMain(7, new class_1799(class_1802.field_8071, 64));
        kit.setMain(8, pickaxe);

        // Indices 9 to 14 repeat several hotbar items as a second supply, and indices 15 to 35 are
        // left unset.
        kit.setMain(9, new class_1799(class_1802.field_8107, 64)); // Tank ok stoğu
        kit.setMain(10, new class_1799(class_1802.field_8705));
        kit.setMain(11, new class_1799(class_1802.field_8187));
        kit.setMain(12, new class_1799(class_1802.field_20412, 64));
        kit.setMain(13, new class_1799(class_1802.field_8463, 16));
        kit.setMain(14, new class_1799(class_1802.field_8107, 64));

        return kit;
    }

    /**
     * Resolves the enchantment registry from registries with method_46762 on every call, turns key
     * into a registry entry with method_46747, and applies it to stack at level with method_7978.
     * If any of these steps throws, the exception is caught and dropped. The stack then lacks only
     * that enchantment, and the builder carries on with its next call.
     */
    private static void enchant(class_1799 stack, class_5321<class_1887> key, int level,
                                 class_7225.class_7874 registries) {
        try {
            class_7225.class_7226<class_1887> lookup =
                    registries.method_46762(class_7924.field_41265);
            class_6880.class_6883<class_1887> entry = lookup.method_46747(key);
            // The level is passed through as given; nothing here compares it with a maximum.
            stack.method_7978(entry, level);
        } catch (Exception e) {
            // Silently fail
        }
    }

    /**
     * Makes a new stack of item with the single-argument constructor and stores a new class_1844
     * wrapping potion under the class_9334.field_49651 component. Every call returns a distinct
     * stack, so no two slots share one.
     */
    private static class_1799 createPotionStack(class_1792 item,
                                                   class_6880<class_1842> potion) {
        class_1799 stack = new class_1799(item);
        stack.method_57379(class_9334.field_49651, new class_1844(potion));
        return stack;
    }
}
