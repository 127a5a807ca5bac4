/*
 * Defines the fixed set of bot difficulty tiers, each bundling a display name, star string,
 * description and the numeric combat tuning that bot code reads through getters. fromString maps
 * text back to a tier, and isNotAi singles out the practice tier. From LT5 up to HT1 the attack
 * cooldown and totem reaction ticks fall, while every chance, the gapple threshold and speed rise
 * and the totem count rises or holds. The declaration order therefore doubles as a difficulty
 * scale.
 */
package com.ixtevio.entity;

public enum BotTier {
    /**
     * NOTAI zeroes every chance and has a 9999 cooldown, no totems and -1 reaction ticks;
     * PvpBotEntity branches on isNotAi to give it endless totems and pin its horizontal movement.
     */
    NOTAI("NOTAI", "§8[NotAI] Practice Bot", "§8☆☆☆☆☆☆☆☆☆☆", 9999, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, 0, -1, "Hareketsiz antrenman botu (Practice Bot). Saldırmaz ve hareket etmez."),
    /**
     * The reflex time in each description tracks totemReactionTicks at 20 ticks per second,
     * rounded down where uneven (180 → 9.0sn, 65 → 3.2sn, 10 → 500ms), so change both together.
     */
    LT5("LT5", "§7[LT5] Acemi", "§7★☆☆☆☆☆☆☆☆☆", 22, 0.05f, 0.15f, false, 0.0f, 4.0f, 0.05f, 0.24f, 0, 180, "Yavas reaksiyon, duz kosu, nadir saldiri ve kritik yok. (Totem Refleksi: 9.0sn)"),
    LT4("LT4", "§a[LT4] Cirak", "§a★★☆☆☆☆☆☆☆☆", 18, 0.15f, 0.25f, false, 0.1f, 6.0f, 0.15f, 0.26f, 1, 150, "Temel saldiri zamanlamasi, nadiren kalkan kaldirir. (Totem Refleksi: 7.5sn)"),
    LT3("LT3", "§2[LT3] Orta Seviye", "§2★★★☆☆☆☆☆☆☆", 15, 0.3f, 0.4f, true, 0.25f, 8.0f, 0.3f, 0.28f, 1, 120, "Hafif strafe, orta seviye kritik atlama ve gapple tuketimi. (Totem Refleksi: 6.0sn)"),
    LT2("LT2", "§3[LT2] Deneyimli", "§3★★★★☆☆☆☆☆☆", 13, 0.45f, 0.55f, true, 0.4f, 10.0f, 0.45f, 0.29f, 2, 90, "Zamaninda vuruslar, kalkan engelleme ve duzenli kritik. (Totem Refleksi: 4.5sn)"),
    LT1("LT1", "§b[LT1] Usta", "§b★★★★★☆☆☆☆☆", 11, 0.6f, 0.65f, true, 0.55f, 11.0f, 0.6f, 0.3f, 3, 65, "Iyi strafe, W-tap vuruslari ve hizli pot / gapple basma. (Totem Refleksi: 3.2sn)"),
    HT5("HT5", "§e[HT5] Elit", "§e★★★★★★☆☆☆☆", 10, 0.7f, 0.75f, true, 0.65f, 12.0f, 0.7f, 0.32f, 4, 45, "Seri kombolar, Mace yukselme veya Crystal denemeleri. (Totem Refleksi: 2.2sn)"),
    HT4("HT4", "§6[HT4] Sampiyon", "§6★★★★★★★☆☆☆", 9, 0.8f, 0.8f, true, 0.75f, 13.0f, 0.8f, 0.33f, 5, 32, "Agresif yaklasma, kalkan kirma, Mace smash ve totem yenileme. (Totem Refleksi: 1.6sn)"),
    HT3("HT3", "§c[HT3] Efsane", "§c★★★★★★★★☆☆", 8, 0.88f, 0.85f, true, 0.82f, 14.0f, 0.88f, 0.34f, 6, 22, "Mukemmel W-tap zamanlamasi, yuksek CPS ve cevre strafe. (Totem Refleksi: 1.1sn)"),
    HT2("HT2", "§4[HT2] Ustat", "§4★★★★★★★★★☆", 7, 0.93f, 0.9f, true, 0.88f, 15.0f, 0.92f, 0.35f, 8, 15, "Aninda totem degistirme, olumcul Mace/Crystal kombosu. (Totem Refleksi: 750ms)"),
    /**
     * Declaration order matters beyond display: PvpBotEntity scales mace landing damage as 12 +
     * ordinal × 1.5, so HT1 at ordinal 10 deals 27 and LT5 at ordinal 1 deals 13.5, and inserting
     * or reordering constants shifts those values.
     */
    HT1("HT1", "§d§l[HT1] PVP TANRISI", "§d§l★★★★★★★★★★", 6, 0.98f, 0.95f, true, 0.95f, 16.0f, 0.98f, 0.36f, 12, 10, "Kusursuz W-tap, kesintisiz kritik, aninda totem ve olumcul kombolar! (Totem Refleksi: 500ms)");

    private final String id;
    private final String displayName;
    private final String stars;
    private final int attackCooldown;
    private final float critChance;
    private final float shieldBlockChance;
    private final boolean strafing;
    private final float wTapChance;
    private final float gappleThreshold;
    private final float specialMoveChance;
    /**
     * speed replaces the default value of the field_23719 attribute when PvpBotEntity.configureBot
     * runs.
     */
    private final float speed;
    /**
     * totemsCount seeds PvpBotEntity.remainingTotems whenever configureBot is given a negative
     * custom count.
     */
    private final int totemsCount;
    /**
     * totemReactionTicks is how many danger ticks PvpBotEntity counts before putting field_8288 in
     * the main hand; a negative value, as NOTAI has, skips that swap entirely.
     */
    private final int totemReactionTicks;
    private final String description;

    BotTier(String id, String displayName, String stars, int attackCooldown, float critChance, float shieldBlockChance,
            boolean strafing, float wTapChance, float gappleThreshold, float specialMoveChance,
            float speed, int totemsCount, int totemReactionTicks, String description) {
        this.id = id;
        this.displayName = displayName;
        this.stars = stars;
        this.attackCooldown = attackCooldown;
        this.critChance = critChance;
        this.shieldBlockChance = shieldBlockChance;
        this.strafing = strafing;
        this.wTapChance = wTapChance;
        this.gappleThreshold = gappleThreshold;
        this.specialMoveChance = specialMoveChance;
        this.speed = speed;
        this.totemsCount = totemsCount;
        this.totemReactionTicks = totemReactionTicks;
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getStars() {
        return stars;
    }

    public int getAttackCooldown() {
        return attackCooldown;
    }

    public float getCritChance() {
        return critChance;
    }

    public float getShieldBlockChance() {
        return shieldBlockChance;
    }

    public boolean isStrafing() {
        return strafing;
    }

    public float getWTapChance() {
        return wTapChance;
    }

    public float getGappleThreshold() {
        return gappleThreshold;
    }

    public float getSpecialMoveChance() {
        return specialMoveChance;
    }

    public float getSpeed() {
        return speed;
    }

    public int getTotemsCount() {
        return totemsCount;
    }

    public int getTotemReactionTicks() {
        return totemReactionTicks;
    }

    public String getDescription() {
        return description;
    }

    public boolean isNotAi() {
        return this == NOTAI;
    }

    /**
     * Matches either the id or the enum name, ignoring case; every id equals its constant name, so
     * the two tests agree. Null, blank or unknown input matches nothing and yields LT3, so callers
     * never receive null.
     */
    public static BotTier fromString(String id) {
        for (BotTier tier : values()) {
            if (tier.id.equalsIgnoreCase(id) || tier.name().equalsIgnoreCase(id)) {
                return tier;
            }
        }
        return LT3;
    }
}
