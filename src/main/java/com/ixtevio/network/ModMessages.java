/*
 * Defines six client-to-server payload records, each with an ID in the "ixtevio" namespace and a
 * codec that writes and reads its fields in a fixed order. registerPayloads registers every ID
 * with its codec for the play phase, and registerServerReceivers attaches one handler per ID.
 * Fabric expects a payload type to be registered before a receiver for it, so registerPayloads
 * runs first. Each handler takes the sending player from the networking context and moves its work
 * onto the server thread with execute, where string fields become kit or tier values for the kit
 * and duel managers. setPlayer18Pvp swaps an attack-speed modifier on the player and reports the
 * new state in chat.
 */
package com.ixtevio.network;

import com.ixtevio.duel.DuelManager;
import com.ixtevio.entity.BotTier;
import com.ixtevio.kit.KitData;
import com.ixtevio.kit.KitManager;
import com.ixtevio.kit.KitType;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public class ModMessages {
    
    /**
     * Carries only a kit name, which the codec writes as one string and reads back as one string.
     */
    public record ApplyKitPayload(String kitName) implements class_8710 {
        public static final class_8710.class_9154<ApplyKitPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("ixtevio", "apply_kit"));
        /**
         * The encoder and decoder must handle fields in the same order and with the same types, or
         * the server reads a garbled payload.
         */
        public static final class_9139<class_2540, ApplyKitPayload> CODEC = class_9139.method_56438(
            (val, buf) -> buf.method_10814(val.kitName),
            buf -> new ApplyKitPayload(buf.method_19772())
        );
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }

    /**
     * Written and read in the order tier, kit, totems: two strings followed by one int.
     */
    public record StartBotDuelPayload(String tier, String kit, int totems) implements class_8710 {
        public static final class_8710.class_9154<StartBotDuelPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("ixtevio", "start_bot_duel"));
        public static final class_9139<class_2540, StartBotDuelPayload> CODEC = class_9139.method_56438(
            (val, buf) -> { buf.method_10814(val.tier); buf.method_10814(val.kit); buf.method_53002(val.totems); },
            buf -> new StartBotDuelPayload(buf.method_19772(), buf.method_19772(), buf.readInt())
        );
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }

    /**
     * Has no fields, so its codec is built from one fixed instance rather than from encode and
     * decode lambdas.
     */
    public record StopBotDuelPayload() implements class_8710 {
        public static final class_8710.class_9154<StopBotDuelPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("ixtevio", "stop_bot_duel"));
        public static final class_9139<class_2540, StopBotDuelPayload> CODEC = class_9139.method_56431(new StopBotDuelPayload());
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }

    public record SaveCustomKitPayload(String kitName) implements class_8710 {
        public static final class_8710.class_9154<SaveCustomKitPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("ixtevio", "save_custom_kit"));
        public static final class_9139<class_2540, SaveCustomKitPayload> CODEC = class_9139.method_56438(
            (val, buf) -> buf.method_10814(val.kitName),
            buf -> new SaveCustomKitPayload(buf.method_19772())
        );
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }

    /**
     * Holds a single boolean that chooses whether the mode is switched on or off.
     */
    public record Toggle18PvpPayload(boolean enable) implements class_8710 {
        public static final class_8710.class_9154<Toggle18PvpPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("ixtevio", "toggle_18_pvp"));
        public static final class_9139<class_2540, Toggle18PvpPayload> CODEC = class_9139.method_56438(
            (val, buf) -> buf.method_52964(val.enable),
            buf -> new Toggle18PvpPayload(buf.readBoolean())
        );
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }

    /**
     * Written and read in the order target name, kit name, is18 flag: two strings followed by one
     * boolean.
     */
    public record SendPlayerDuelPayload(String targetName, String kitName, boolean is18) implements class_8710 {
        public static final class_8710.class_9154<SendPlayerDuelPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("ixtevio", "send_player_duel"));
        public static final class_9139<class_2540, SendPlayerDuelPayload> CODEC = class_9139.method_56438(
            (val, buf) -> { buf.method_10814(val.targetName); buf.method_10814(val.kitName); buf.method_52964(val.is18); },
            buf -> new SendPlayerDuelPayload(buf.method_19772(), buf.method_19772(), buf.readBoolean())
        );
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }

    /**
     * Registers all six payloads for client-to-server play traffic; a payload left out here cannot
     * be decoded when it arrives.
     */
    public static void registerPayloads() {
        PayloadTypeRegistry.playC2S().register(ApplyKitPayload.ID, ApplyKitPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(StartBotDuelPayload.ID, StartBotDuelPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(StopBotDuelPayload.ID, StopBotDuelPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(SaveCustomKitPayload.ID, SaveCustomKitPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(Toggle18PvpPayload.ID, Toggle18PvpPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(SendPlayerDuelPayload.ID, SendPlayerDuelPayload.CODEC);
    }

    /**
     * Each handler reads the player on the networking thread, then defers the real work to the
     * server thread so that kit, duel and attribute state is only changed there.
     */
    public static void registerServerReceivers() {
        ServerPlayNetworking.registerGlobalReceiver(ApplyKitPayload.ID, (payload, context) -> {
            class_3222 player = context.player();
            context.server().execute(() -> {
                // The raw client string is resolved here, and what happens with an unknown name is
                // left to KitType.fromString.
                KitType kit = KitType.fromString(payload.kitName());
                KitManager.getInstance().applyKit(player, kit);
            });
        });

        ServerPlayNetworking.registerGlobalReceiver(StartBotDuelPayload.ID, (payload, context) -> {
            class_3222 player = context.player();
            context.server().execute(() -> {
                BotTier tier = BotTier.fromString(payload.tier());
                KitType kit = KitType.fromString(payload.kit());
                // The totem count is passed on exactly as the client sent it.
                DuelManager.getInstance().startDuel(player, tier, kit, payload.totems());
            });
        });

        ServerPlayNetworking.registerGlobalReceiver(StopBotDuelPayload.ID, (payload, context) -> {
            class_3222 player = context.player();
            context.server().execute(() -> {
                DuelManager.getInstance().stopDuel(player, true);
            });
        });

        ServerPlayNetworking.registerGlobalReceiver(SaveCustomKitPayload.ID, (payload, context) -> {
            class_3222 player = context.player();
            context.server().execute(() -> {
                KitType kit = KitType.fromString(payload.kitName());
                // Takes a snapshot of the player's current inventory before handing it to the
                // manager to store under the chosen kit.
                KitData data = KitData.fromPlayer(player);
                KitManager.getInstance().saveCustomKit(kit, data, player.method_51469().method_30349());
                // The confirmation is sent only after saveCustomKit returns, and it uses the kit's
                // display name rather than the raw string from the payload.
                player.method_7353(class_2561.method_43470("§a[IxteVio] §fMevcut envanteriniz §e" + kit.getDisplayName() + " §fkiti olarak kaydedildi!"), false);
            });
        });
        ServerPlayNetworking.registerGlobalReceiver(Toggle18PvpPayload.ID, (payload, context) -> {
            class_3222 player = context.player();
            context.server().execute(() -> {
                // The helper both changes the attribute and sends the chat feedback, so nothing
                // else is needed here.
                setPlayer18Pvp(player, payload.enable());
            });
        });

        ServerPlayNetworking.registerGlobalReceiver(SendPlayerDuelPayload.ID, (payload, context) -> {
            class_3222 sender = context.player();
            context.server().execute(() -> {
                // Looks the target up by name among online players; a name with no match gives
                // null.
                class_3222 target = context.server().method_3760().method_14566(payload.targetName());
                // Rejects both a missing target and a player challenging themselves, and both
                // cases get the same error message.
                if (target != null && target != sender) {
                    KitType kit = KitType.fromString(payload.kitName());
                    DuelManager.getInstance().sendDuelRequest(sender, target, kit, payload.is18());
                } else {
                    sender.method_7353(class_2561.method_43470("§c[IxteVio] §7Oyuncu bulunamadı veya çevrimdışı!"), false);
                }
            });
        });
    }

    /**
     * The fixed ID lets the same modifier be found and removed later, whether or not it is
     * currently applied.
     */
    public static final class_2960 COMBAT_18_MODIFIER_ID = class_2960.method_60655("ixtevio", "combat_18_attack_speed");

    public static void setPlayer18Pvp(class_3222 player, boolean enable) {
        class_1324 attr = player.method_5996(class_5134.field_23723);
        // A player without this attribute gets no change and no chat message.
        if (attr == null) return;
        
        // Removing first means a second enable never finds a modifier with this ID already
        // present, and a disable needs only this step.
        attr.method_6200(COMBAT_18_MODIFIER_ID);
        
        if (enable) {
            // A huge attack speed bonus effectively removes the attack cooldown
            attr.method_26837(new class_1322(
                COMBAT_18_MODIFIER_ID, 100.0, class_1322.class_1323.field_6328
            ));
            // Sent only on the enable path, after the modifier has been added.
            player.method_7353(class_2561.method_43470("§a[IxteVio] §e1.8 PvP Modu §aAÇILDI! §7(Saldırı bekleme süresi yok, spam click serbest)"), false);
        } else {
            // Sent even if the mode was already off, because the removal above runs
            // unconditionally.
            player.method_7353(class_2561.method_43470("§c[IxteVio] §e1.8 PvP Modu §cKAPATILDI! §7(Normal 1.9+ bekleme süreli vuruş)"), false);
        }
    }
}
