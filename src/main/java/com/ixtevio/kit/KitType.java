/*
 * Lists the selectable kit kinds. Each constant carries a display name, a colour prefix string
 * starting with §, an icon item and a description, all fixed at construction and read through the
 * getters. fromString maps text back to a constant, and KitPresets switches over these constants
 * to build the matching loadout.
 */
package com.ixtevio.kit;

import net.minecraft.class_1792;
import net.minecraft.class_1802;

public enum KitType {
    CRYSTAL("Crystal PvP", "§d", class_1802.field_8301,
        "End Crystal, Totem, Anchor ve Obsidian kombosu"),
    MACE("Mace PvP", "§c", class_1802.field_49814,
        "1.21 Mace ve Wind Charge ile ezici yuksek hasar"),
    SWORD("Sword PvP", "§b", class_1802.field_22022,
        "Netherite Kilic, Kalkan, Altin Elma ve Ender Incisi"),
    POT("Pot PvP", "§5", class_1802.field_8436,
        "Netherite Pot PvP: Hiz, Guc ve Aninda Saglik iksirleri"),
    AXE("Axe PvP", "§e", class_1802.field_22025,
        "Kalkan & Balta 1.9+ taktigi, Arbalet ve Altin Elma"),
    UHC("UHC PvP", "§6", class_1802.field_8463,
        "Elmas zirh, Altin Elma, Su & Lav kovalari ve Yay"),
    CUSTOM("Özel Kit", "§a", class_1802.field_8106,
        "Kendi belirlediğiniz özel kit. Bot da tıpatıp sizin kitinizi kuşanır!");

    private final String displayName;
    private final String colorCode;
    private final class_1792 displayIcon;
    private final String description;

    KitType(String displayName, String colorCode, class_1792 displayIcon,
            String description) {
        this.displayName = displayName;
        this.colorCode = colorCode;
        this.displayIcon = displayIcon;
        this.description = description;
    }

    public String getDisplayName() { return displayName; }
    public String getColorCode()   { return colorCode; }
    public class_1792 getDisplayIcon() { return displayIcon; }
    public String getDescription() { return description; }

    /**
     * Checks the constants in declaration order and returns the first whose enum name or
     * displayName matches name, ignoring case, so both "pot" and "Pot PvP" give POT. Any text that
     * matches nothing, including null because equalsIgnoreCase returns false for it, falls back to
     * CRYSTAL.
     */
    public static KitType fromString(String name) {
        for (KitType type : values()) {
            if (type.name().equalsIgnoreCase(name) ||
                type.displayName.equalsIgnoreCase(name)) {
                return type;
            }
        }
        return CRYSTAL; // default
    }
}
