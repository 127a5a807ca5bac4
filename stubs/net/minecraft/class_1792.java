// Stand-in for Minecraft's class_1792 (Item): an id, and the armour and toughness it gives when worn.
package net.minecraft;

public class class_1792 {
    private final String id;
    public final float armor, toughness;

    public class_1792(String id) { this(id, 0.0F, 0.0F); }

    public class_1792(String id, float armor, float toughness) {
        this.id = id;
        this.armor = armor;
        this.toughness = toughness;
    }

    @Override
    public String toString() { return id; }
}
