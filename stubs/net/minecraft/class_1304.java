// Stand-in for Minecraft's class_1304 (EquipmentSlot), each with its player inventory slot.
package net.minecraft;

public enum class_1304 {
    field_6173(0), field_6171(40), field_6166(36), field_6172(37), field_6174(38), field_6169(39);

    public final int inventorySlot;

    class_1304(int inventorySlot) { this.inventorySlot = inventorySlot; }
}
