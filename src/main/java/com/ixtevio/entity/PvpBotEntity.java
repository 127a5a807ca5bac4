/*
 * Implements a duel bot mob whose behaviour is set by its BotTier and KitType: configureBot stores
 * tier, kit, owner, target and totem count, then equips armour and hands from KitManager. Each
 * tick the entity counts down its cooldown timers, finishes mace slams with a landing blast,
 * re-acquires the duel target and may swap field_8288 into the main hand at low health. Public
 * getters and setters expose those timers and flags to callers. Damage passes through method_5643,
 * which cancels blocked hits and spends totems in place of a lethal hit, and death is reported to
 * DuelManager. The NOTAI tier skips the timers, stays in place and never runs out of totems.
 */
package com.ixtevio.entity;

import com.ixtevio.config.ModConfig;
import com.ixtevio.duel.DuelManager;
import com.ixtevio.entity.ai.BotCombatGoal;
import com.ixtevio.entity.ai.BotCrystalGoal;
import com.ixtevio.entity.ai.BotMaceGoal;
import com.ixtevio.entity.ai.BotSurvivalGoal;
import com.ixtevio.kit.KitData;
import com.ixtevio.kit.KitManager;
import com.ixtevio.kit.KitType;

import java.util.UUID;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1314;
import net.minecraft.class_1324;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_8103;

public class PvpBotEntity extends class_1314 {
   private BotTier tier;
   private KitType kitType;
   private UUID ownerUuid;
   private class_1657 duelTarget;
   /**
    * Pops still allowed; tryUseTotem lowers it, and both equipKit and tryUseTotem read it to
    * decide whether the off hand holds field_8288.
    */
   private int remainingTotems;
   /**
    * These four timers drop by one per method_5773 call down to zero, except while frozen or for
    * NOTAI; while specialActionTimer is above zero it also holds updateRightHandTotemLogic still.
    */
   private int attackTimer;
   private int specialActionTimer;
   private int healCooldown;
   private int shieldCooldown;
   private boolean isFrozen;
   /**
    * Raised from outside through setDoingMaceSlam; maceAirTicks then counts ticks and is cleared
    * only when the slam lands.
    */
   private boolean isDoingMaceSlam;
   private int maceAirTicks;

   /**
    * Defaults (LT3, CRYSTAL, one totem) hold until configureBot is called, and the starting
    * specialActionTimer of 40 keeps the right-hand totem logic idle until it counts down.
    */
   public PvpBotEntity(class_1299<? extends class_1314> entityType, class_1937 world) {
      super(entityType, world);
      this.tier = BotTier.LT3;
      this.kitType = KitType.CRYSTAL;
      this.remainingTotems = 1;
      this.attackTimer = 0;
      this.specialActionTimer = 40;
      this.healCooldown = 0;
      this.shieldCooldown = 0;
      this.isFrozen = false;
      this.isDoingMaceSlam = false;
      this.maceAirTicks = 0;
      this.method_5971();
      this.method_5952(false);
   }

   /**
    * The 0.3 entry for field_23719 is only a starting value: configureBot overwrites it with the
    * tier speed, e.g. 0.28 for LT3 or 0.36 for HT1.
    */
   public static class_5132.class_5133 createBotAttributes() {
      return class_1314.method_26828()
         .method_26868(class_5134.field_23716, 20.0)
         .method_26868(class_5134.field_23719, 0.3)
         .method_26868(class_5134.field_23721, 7.0)
         .method_26868(class_5134.field_23717, 64.0)
         .method_26868(class_5134.field_23718, 0.1);
   }

   @Override
   protected void method_5959() {
      // Prioritized AI Goals
      this.field_6201.method_6277(0, new class_1347(this)); // Su varsa yüzmeyi sağlar
      
      // Combat Goals
      this.field_6201.method_6277(1, new BotSurvivalGoal(this));
      // The four bot goals take priorities 1 to 4 in the order survival, mace, crystal, combat,
      // between the swim goal at 0 and the class_1361 and class_1376 goals at 6 and 7; no goal
      // takes 5 here.
      this.field_6201.method_6277(2, new BotMaceGoal(this));
      this.field_6201.method_6277(3, new BotCrystalGoal(this));
      this.field_6201.method_6277(4, new BotCombatGoal(this));
      
      this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 16.0F));
      this.field_6201.method_6277(7, new class_1376(this));
   }

   public void configureBot(BotTier tier, KitType kitType, class_1657 player) {
      // Passes customTotems -1 so the tier's own totem count is used.
      this.configureBot(tier, kitType, player, -1);
   }

   /**
    * A negative customTotems falls back to tier.getTotemsCount() while zero or more is taken as
    * given: HT2 with -1 gets 8, with 0 gets none. remainingTotems must be set before equipKit,
    * which reads it to pick the off-hand item.
    */
   public void configureBot(BotTier tier, KitType kitType, class_1657 player, int customTotems) {
      this.tier = tier;
      this.kitType = kitType;
      this.ownerUuid = player.method_5667();
      this.duelTarget = player;
      this.remainingTotems = customTotems >= 0 ? customTotems : tier.getTotemsCount();
      class_1324 speedAttr = this.method_5996(class_5134.field_23719);
      if (speedAttr != null) {
         speedAttr.method_6192(tier.getSpeed());
      }

      // For NOTAI remainingTotems is normally 0, so equipKit first places the kit off-hand item,
      // and the two setter calls after it overwrite both hands with field_8288.
      if (tier.isNotAi()) {
         this.method_5665(class_2561.method_43470(tier.getDisplayName() + " §e(∞ Sınırsız Totem)"));
         this.method_5880(true);
         this.equipKit(kitType);
         this.method_5673(class_1304.field_6171, new class_1799(class_1802.field_8288)); // Sol El Totem
         this.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8288)); // Sağ El Totem
      } else {
         this.method_5665(class_2561.method_43470(tier.getDisplayName() + " §e(" + this.remainingTotems + " Totem)"));
         this.method_5880(true);
         this.equipKit(kitType);
      }
   }

   /**
    * Loads the kit from KitManager keyed on the world's method_30349 value and fills the four
    * armour slots from it. The off hand gets field_8288 while any totems remain, otherwise the
    * kit's off-hand item. The main hand takes kit slot 0 only when method_7960 is false for it,
    * otherwise the previous main-hand item stays.
    */
   public void equipKit(KitType kitType) {
      KitData kit = KitManager.getInstance().getKit(kitType, this.method_37908().method_30349());
      this.method_5673(class_1304.field_6169, kit.getHelmet().method_7972());
      this.method_5673(class_1304.field_6174, kit.getChestplate().method_7972());
      this.method_5673(class_1304.field_6172, kit.getLeggings().method_7972());
      this.method_5673(class_1304.field_6166, kit.getBoots().method_7972());

      if (this.remainingTotems > 0) {
         this.method_5673(class_1304.field_6171, new class_1799(class_1802.field_8288)); // Sol El Totem
      } else {
         this.method_5673(class_1304.field_6171, kit.getOffhand().method_7972());
      }

      class_1799 weapon = kit.getMain(0);
      if (!weapon.method_7960()) {
         this.method_5673(class_1304.field_6173, weapon.method_7972());
      }

      this.method_6033(this.method_6063());
   }

   @Override
   public void method_5773() {
      super.method_5773();
      // A frozen bot only gets method_18799 with class_243.field_1353 each tick; timers, mace
      // slam, retargeting and totem logic all pause until it is unfrozen.
      if (this.isFrozen) {
         this.method_18799(class_243.field_1353);
      } else if (this.tier.isNotAi()) {
         this.method_18800(0.0, this.method_18798().field_1351, 0.0);
         this.method_5980(null);
         this.method_5942().method_6340();
         if (duelTarget != null) {
            this.method_5988().method_6226(duelTarget, 30.0F, 30.0F);
         }
      } else {
         if (this.attackTimer > 0) {
            this.attackTimer--;
         }

         if (this.specialActionTimer > 0) {
            this.specialActionTimer--;
         }

         if (this.healCooldown > 0) {
            this.healCooldown--;
         }

         if (this.shieldCooldown > 0) {
            this.shieldCooldown--;
         }

         if (this.isDoingMaceSlam) {
            this.maceAirTicks++;
            // The > 5 test means landing during the first five counted ticks does nothing: a slam
            // flagged while on the ground still waits until the sixth tick before the blast.
            if (this.method_24828() && this.maceAirTicks > 5) {
               this.isDoingMaceSlam = false;
               this.maceAirTicks = 0;
               this.performMaceLandingExplosion();
            }
         }

         // Only a null current target is replaced, so any other target already set is kept, and a
         // duel player for whom method_5805 is false is not picked up.
         if (this.duelTarget != null && this.duelTarget.method_5805() && this.method_5968() == null) {
            this.method_5980(this.duelTarget);
         }

         this.updateRightHandTotemLogic();
      }
   }

   /**
    * Counts danger ticks toward the tier's totemReactionTicks; it resets only when the config flag
    * is off, the threshold is zero, health climbs more than 3 above the threshold, or the bot is
    * NOTAI or out of totems.
    */
   private int totemReactionProgress = 0;

   /**
    * Example for HT3 (threshold 11, 22 reaction ticks): at 11 health or less the counter rises
    * each tick and on the 22nd puts field_8288 in the main hand. Above 11 and up to 14 nothing
    * changes. Above 14 the counter clears and restoreMainWeapon runs if the main hand holds
    * field_8288. The 3-point band keeps the hands from flipping every tick around the threshold.
    */
   private void updateRightHandTotemLogic() {
      if (!ModConfig.getInstance().rightHandTotem) {
         totemReactionProgress = 0;
         return;
      }

      if (!tier.isNotAi() && remainingTotems > 0) {
         // While specialActionTimer runs, the counter is neither advanced nor reset, so progress
         // resumes where it stopped.
         if (specialActionTimer > 0) return;

         float hp = this.method_6032();
         float threshold = this.getRightHandTotemThreshold();

         if (threshold <= 0.0F) {
            totemReactionProgress = 0;
            return;
         }

         boolean isDanger = hp <= threshold;
         class_1799 mainStack = this.method_6047();

         if (isDanger) {
            int requiredTicks = tier.getTotemReactionTicks();
            if (requiredTicks >= 0) {
               totemReactionProgress++;
               if (totemReactionProgress >= requiredTicks) {
                  // The counter keeps growing past requiredTicks, and this guard avoids re-setting
                  // an already held field_8288 every tick. tryUseTotem reads only method_6079 and
                  // remainingTotems, so this swap adds no pop by itself.
                  if (!mainStack.method_31574(class_1802.field_8288)) {
                     this.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8288));
                  }
               }
            }
         } else {
            if (hp > threshold + 3.0F) {
               totemReactionProgress = 0;
               if (mainStack.method_31574(class_1802.field_8288)) {
                  restoreMainWeapon();
               }
            }
         }
      } else {
         totemReactionProgress = 0;
      }
   }

   /**
    * Re-reads kit slot 0 the same way equipKit does; when method_7960 is true for it the main hand
    * is left unchanged, so a swapped-in field_8288 stays.
    */
   public void restoreMainWeapon() {
      if (this.method_37908() == null) return;
      KitData kit = KitManager.getInstance().getKit(kitType, this.method_37908().method_30349());
      class_1799 weapon = kit.getMain(0);
      if (!weapon.method_7960()) {
         this.method_5673(class_1304.field_6173, weapon.method_7972());
      }
   }

   /**
    * Health levels that count as danger. LT2 through LT5 share 4, and the default 0, reached by
    * NOTAI, makes updateRightHandTotemLogic reset and return.
    */
   private float getRightHandTotemThreshold() {
      switch (tier) {
         case HT1: return 15.0F;
         case HT2: return 13.0F;
         case HT3: return 11.0F;
         case HT4: return 9.0F;
         case HT5: return 8.0F;
         case LT1: return 6.0F;
         case LT2:
         case LT3:
         case LT4:
         case LT5: return 4.0F;
         default: return 0.0F;
      }
   }

   /**
    * Acts only on a class_3218 world. The target is hit only when method_5858 to it is at most 16,
    * for 12 + 1.5 × tier ordinal (LT3 at ordinal 3 deals 16.5, HT2 at ordinal 9 deals 25.5), and
    * then gets 0.5 added to its vertical motion.
    */
   private void performMaceLandingExplosion() {
      if (this.method_37908() instanceof class_3218 serverWorld) {
         serverWorld.method_14199(class_2398.field_49140, this.method_23317(), this.method_23318(), this.method_23321(), 1, 0.0, 0.0, 0.0, 0.0);
         this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_49785, class_3419.field_15251, 1.5F, 1.0F);
         if (this.duelTarget != null && this.duelTarget.method_5858(this) <= 16.0) {
            float smashDamage = 12.0F + this.tier.ordinal() * 1.5F;
            this.duelTarget.method_5643(this.method_37908().method_48963().method_48812(this), smashDamage);
            this.duelTarget.method_18799(this.duelTarget.method_18798().method_1031(0.0, 0.5, 0.0));
            serverWorld.method_14199(class_2398.field_11236, this.duelTarget.method_23317(), this.duelTarget.method_23318() + 1.0, this.duelTarget.method_23321(), 5, 0.2, 0.2, 0.2, 0.05);
         }
      }
   }

   @Override
   public boolean method_5643(class_1282 source, float amount) {
      // A frozen bot ignores every hit, so no totem is spent either.
      if (this.isFrozen) return false;

      // While blocking, a hit whose source lacks the class_8103 tag is cancelled. A player holding
      // a class_1743 item also starts a 100-tick shield cooldown and triggers method_6075.
      // Otherwise a totem is judged on what the hit takes after invulnerability frames and armour.
      if (this.method_6039() && !source.method_48789(class_8103.field_43116)) {
         this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_15150, class_3419.field_15251, 1.0F, 1.0F);
         if (source.method_5529() instanceof class_1657 player) {
            if (player.method_6047().method_7909() instanceof class_1743) {
               this.shieldCooldown = 100;
               this.method_6075();
               this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_15239, class_3419.field_15251, 1.2F, 0.8F);
            }
         }
         return false;
      } else if (this.method_6032() - this.method_6132(source, this.field_6008 > 10 ? amount - this.field_6253 : amount) <= 0.0F && this.tryUseTotem()) {
         return false;
      } else {
         return super.method_5643(source, amount);
      }
   }

   /**
    * Returns true when a pop happened: health goes to 1, method_6012 runs, three class_1293
    * effects are applied and, on a class_3218 world, method_8421 gets byte 35. The NOTAI and
    * normal branches repeat these steps, so edit both.
    */
   private boolean tryUseTotem() {
      // NOTAI Botlar için sınırsız totem
      if (this.tier.isNotAi()) {
         // NOTAI always returns true, leaves remainingTotems alone and re-arms both hands, so a
         // lethal hit through method_5643 never lands on it.
         this.method_6033(1.0F);
         this.method_6012();
         this.method_6092(new class_1293(class_1294.field_5924, 900, 1));
         this.method_6092(new class_1293(class_1294.field_5898, 100, 1));
         this.method_6092(new class_1293(class_1294.field_5918, 800, 0));
         if (this.method_37908() instanceof class_3218 sw) {
            sw.method_8421(this, (byte)35);
         }
         this.method_5673(class_1304.field_6171, new class_1799(class_1802.field_8288));
         this.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8288));
         this.method_5665(class_2561.method_43470(tier.getDisplayName() + " §e(∞ Sınırsız Totem)"));
         if (this.duelTarget != null) {
            duelTarget.method_7353(class_2561.method_43470("§8[NotAI] §eTotem patlattı! §7(§6Ölümsüz / Sınırsız Totem§7)"), false);
         }
         return true;
      }
      
      // Sol elde totem yoksa ve totem hakkı bittiyse totem patlamaz
      boolean hasTotemInOffhand = this.method_6079().method_31574(class_1802.field_8288);
      // Fails only when the off hand lacks field_8288 and no count remains; a field_8288 left in
      // the off hand by the kit still saves the bot once at a count of 0.
      if (!hasTotemInOffhand && this.remainingTotems <= 0) {
         return false;
      } else {
         this.method_6033(1.0F);
         this.method_6012();
         this.method_6092(new class_1293(class_1294.field_5924, 900, 1));
         this.method_6092(new class_1293(class_1294.field_5898, 100, 1));
         this.method_6092(new class_1293(class_1294.field_5918, 800, 0));
         if (this.method_37908() instanceof class_3218 sw) {
            sw.method_8421(this, (byte)35);
         }
         // With 1 left, the pop brings the count to 0 and empties the off hand, so the next lethal
         // hit finds neither and goes through to super.
         if (this.remainingTotems > 0) {
            this.remainingTotems--;
         }
         if (this.remainingTotems > 0) {
            this.method_5673(class_1304.field_6171, new class_1799(class_1802.field_8288));
         } else {
            this.method_5673(class_1304.field_6171, class_1799.field_8037);
         }
         this.method_5665(class_2561.method_43470(tier.getDisplayName() + " §e(" + this.remainingTotems + " Totem)"));
         if (this.duelTarget != null) {
            duelTarget.method_7353(class_2561.method_43470("§c[Bot] §eTotem patlattı! §7(Kalan: §c" + this.remainingTotems + "§7)"), false);
         }
         return true;
      }
   }

   @Override
   public void method_6078(class_1282 damageSource) {
      super.method_6078(damageSource);
      DuelManager.getInstance().onBotDefeated(this);
   }

   public BotTier getTier() {
      return this.tier;
   }

   public KitType getKitType() {
      return this.kitType;
   }

   public class_1657 getDuelTarget() {
      return this.duelTarget;
   }

   public void setDuelTarget(class_1657 target) {
      this.duelTarget = target;
   }

   public UUID getOwnerUuid() {
      return this.ownerUuid;
   }

   public int getRemainingTotems() {
      return this.remainingTotems;
   }

   /**
    * Changes the count only; the name plate and off hand keep their old state until equipKit or
    * the next pop rewrites them.
    */
   public void setRemainingTotems(int totems) {
      this.remainingTotems = totems;
   }

   public int getAttackTimer() {
      return this.attackTimer;
   }

   public void setAttackTimer(int timer) {
      this.attackTimer = timer;
   }

   public int getSpecialActionTimer() {
      return this.specialActionTimer;
   }

   public void setSpecialActionTimer(int timer) {
      this.specialActionTimer = timer;
   }

   public int getHealCooldown() {
      return this.healCooldown;
   }

   public void setHealCooldown(int cooldown) {
      this.healCooldown = cooldown;
   }

   public int getShieldCooldown() {
      return this.shieldCooldown;
   }

   public void setShieldCooldown(int cooldown) {
      this.shieldCooldown = cooldown;
   }

   public boolean method_32314() {
      return this.isFrozen;
   }

   /**
    * While true, method_5643 returns false for every hit and method_5773 does nothing beyond super
    * and the motion reset.
    */
   public void setFrozen(boolean frozen) {
      this.isFrozen = frozen;
   }

   public boolean isDoingMaceSlam() {
      return this.isDoingMaceSlam;
   }

   /**
    * Setting true starts the landing count in method_5773; maceAirTicks is not touched here and is
    * cleared only when the slam lands.
    */
   public void setDoingMaceSlam(boolean doingMaceSlam) {
      this.isDoingMaceSlam = doingMaceSlam;
   }
}
