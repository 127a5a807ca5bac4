// Stand-in for Minecraft's class_1309 (LivingEntity): attributes, health, armour, equipment, effects, the active hand and death.
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public abstract class class_1309 extends class_1297 {
    private final Map<String, class_1324> attributes = new HashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private final Map<String, class_1293> effects = new HashMap<>();
    private float health;
    private int deathTime;
    private class_1268 activeHand;
    /** The stand-in has no invulnerability frames, so this and field_6008 stay 0. */
    protected float field_6253;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        class_5132.class_5133 defaults = type == class_1299.field_6097 ? class_1657.method_26956() : FabricDefaultAttributeRegistry.get(type);
        if (defaults == null) throw new IllegalStateException("No default attributes for " + type);
        defaults.values.forEach((attribute, base) -> attributes.put(attribute, new class_1324(base)));
        health = method_6063();
    }

    public class_1324 method_5996(String attribute) { return attributes.get(attribute); }
    public float method_6032() { return health; }
    public float method_6063() { return (float) attributes.get(class_5134.field_23716).method_6194(); }
    public void method_6033(float health) { this.health = Math.max(0.0F, Math.min(health, method_6063())); }

    @Override
    public boolean method_5805() { return super.method_5805() && health > 0.0F; }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (!method_5805()) return false;
        method_6033(health - method_6132(source, amount));
        if (health <= 0.0F) method_6078(source);
        return true;
    }

    /** The damage left after the armour and toughness of the worn pieces, by the host's rule. */
    protected float method_6132(class_1282 source, float amount) {
        float armor = 0.0F, toughness = 0.0F;
        for (class_1304 slot : new class_1304[] {class_1304.field_6166, class_1304.field_6172, class_1304.field_6174, class_1304.field_6169}) {
            class_1792 item = method_6118(slot).method_7909();
            armor += item.armor;
            toughness += item.toughness;
        }
        float effective = Math.min(20.0F, Math.max(armor / 5.0F, armor - 4.0F * amount / (toughness + 8.0F)));
        return amount * (1.0F - effective / 25.0F);
    }

    /** A dead entity leaves the world 20 ticks after it died. */
    @Override
    public void method_5773() {
        super.method_5773();
        if (health <= 0.0F && ++deathTime >= 20) method_31472();
    }

    /**
     * Empty here; Minecraft's version handles drops and death effects.
     */
    public void method_6078(class_1282 source) { }

    public boolean method_6121(class_1297 target) {
        float damage = (float) method_5996(class_5134.field_23721).method_6194();
        // Deals only the plain attack-damage value, with no knockback or enchantment bonus as
        // Minecraft's mob attack adds.
        return target.method_5643(method_37908().method_48963().method_48812(this), damage);
    }

    public void method_6005(double strength, double x, double z) {
        class_243 push = new class_243(x, 0.0, z).method_1029().method_1021(strength);
        class_243 v = method_18798();
        method_18800(v.field_1352 / 2.0 - push.field_1352, method_24828() ? Math.min(0.4, v.field_1351 / 2.0 + strength) : v.field_1351, v.field_1350 / 2.0 - push.field_1350);
    }

    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }
    public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }
    public class_1799 method_6047() { return method_6118(class_1304.field_6173); }
    public class_1799 method_6079() { return method_6118(class_1304.field_6171); }
    public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? method_6047() : method_6079(); }

    /**
     * Any existing effect with the same name is replaced outright; Minecraft keeps the stronger or
     * longer one.
     */
    public boolean method_6092(class_1293 effect) {
        effects.put(effect.effect(), effect);
        return true;
    }

    public boolean method_6059(String effect) { return effects.containsKey(effect); }

    public boolean method_6012() {
        boolean had = !effects.isEmpty();
        effects.clear();
        return had;
    }

    public void method_6019(class_1268 hand) { activeHand = hand; }
    public void method_6075() { activeHand = null; }
    public boolean method_6039() { return activeHand != null && method_5998(activeHand).method_7909() instanceof class_1819; }
    /**
     * Swinging does nothing here, unlike Minecraft, which starts the swing animation.
     */
    public void method_6104(class_1268 hand) { }
}
