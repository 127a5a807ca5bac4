/*
 * Keeps two kinds of duel state for the server. The first is one bot per player, keyed by the
 * player's UUID. The second is open player-to-player requests, keyed by the sender's UUID.
 * startDuel hands out the kit, spawns and configures the bot, and records it; stopDuel and
 * onBotDefeated take it out of the map again. A player duel leaves no stored state once it starts:
 * sendDuelRequest either stores a request or, when a reverse request matches, sets up both players
 * and drops the request.
 */
package com.ixtevio.duel;

import com.ixtevio.IxteVioMod;
import com.ixtevio.entity.BotTier;
import com.ixtevio.entity.PvpBotEntity;
import com.ixtevio.kit.KitManager;
import com.ixtevio.kit.KitType;
import com.ixtevio.network.ModMessages;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * Keeps each player's bot duel and the open duel requests between players. A request is kept
 * under its sender until the target sends one back, which starts the duel.
 */
public class DuelManager {
    /**
     * Created on the first getInstance call, with no locking. The tests' Host clears this field by
     * reflection so that each server gets a fresh manager.
     */
    private static DuelManager instance;

    private final Map<UUID, PvpBotEntity> activeDuels = new HashMap<>();
    /**
     * Keyed by sender, so each player has at most one open request, and a new request from the
     * same sender replaces the older one even when it names a different target.
     */
    private final Map<UUID, DuelRequest> requests = new HashMap<>();

    private record DuelRequest(UUID target, KitType kit, boolean is18) {}

    public static DuelManager getInstance() {
        if (instance == null) {
            instance = new DuelManager();
        }
        return instance;
    }

    /**
     * The bot spawns four blocks in front of the player, gets the same kit and a negative totem
     * count falls back to the tier default in configureBot.
     */
    public void startDuel(class_3222 player, BotTier tier, KitType kit, int totems) {
        // Clears any earlier bot silently, so a second start replaces the bot instead of adding
        // one, and the map keeps one entry per player.
        stopDuel(player, false);
        KitManager.getInstance().applyKit(player, kit);

        class_3218 world = player.method_51469();
        PvpBotEntity bot = IxteVioMod.PVP_BOT.method_5883(world);
        // If creation fails the player keeps the new kit, but no duel is recorded and no start
        // message is sent.
        if (bot == null) return;
        // Puts the bot 4 blocks along the player's facing direction. For example, yaw 0 gives (x,
        // y, z + 4), and yaw 90 gives sin = 1 and cos = 0, so (x - 4, y, z).
        double yaw = Math.toRadians(player.method_36454());
        bot.method_5814(player.method_23317() - Math.sin(yaw) * 4.0, player.method_23318(), player.method_23321() + Math.cos(yaw) * 4.0);
        // Tier, kit, owner and totems are set before the bot is added to the world.
        bot.configureBot(tier, kit, player, totems);
        world.method_8649(bot);
        activeDuels.put(player.method_5667(), bot);

        player.method_7353(class_2561.method_43470("§a[IxteVio] " + tier.getDisplayName() + " §fbotuna karşı " + kit.getColorCode() + kit.getDisplayName() + " §fdüellosu başladı!"), false);
    }

    public void stopDuel(class_3222 player, boolean notify) {
        PvpBotEntity bot = activeDuels.remove(player.method_5667());
        if (bot != null) {
            bot.method_31472();
            if (notify) {
                player.method_7353(class_2561.method_43470("§c[IxteVio] §7Bot düellosu sonlandırıldı."), false);
            }
        } else if (notify) {
            player.method_7353(class_2561.method_43470("§c[IxteVio] §7Aktif bir bot düellonuz yok!"), false);
        }
    }

    public void onBotDefeated(PvpBotEntity bot) {
        // The two-argument remove only drops the entry while it still maps to this exact bot. A
        // bot that was already stopped or replaced by a newer duel therefore ends nothing and
        // sends no congratulations.
        if (!activeDuels.remove(bot.getOwnerUuid(), bot)) return;
        class_1657 player = bot.getDuelTarget();
        if (player != null) {
            player.method_7353(class_2561.method_43470("§a[IxteVio] §6Tebrikler! " + bot.getTier().getDisplayName() + " §fbotunu yendiniz!"), false);
        }
    }

    /**
     * If the target already challenged the sender, this request accepts it: the duel starts with
     * the kit and 1.8 setting of that first request.
     */
    public void sendDuelRequest(class_3222 sender, class_3222 target, KitType kit, boolean is18) {
        String senderName = sender.method_5477().getString();
        String targetName = target.method_5477().getString();
        DuelRequest first = requests.get(target.method_5667());
        // Only an open request from the target that names this sender counts as acceptance. Any
        // other request from the target stays stored, and this call is stored as a new challenge.
        if (first != null && first.target().equals(sender.method_5667())) {
            // Removed before the duel is set up, so a later request between the same pair starts a
            // new challenge.
            requests.remove(target.method_5667());
            // Both players get the kit and 1.8 setting chosen by the target, because the target
            // sent the first request. Each player is told the other's name.
            for (class_3222 player : new class_3222[] {target, sender}) {
                KitManager.getInstance().applyKit(player, first.kit());
                ModMessages.setPlayer18Pvp(player, first.is18());
                String opponent = player == sender ? targetName : senderName;
                player.method_7353(class_2561.method_43470("§a[IxteVio] §e" + opponent + " §file " + first.kit().getColorCode() + first.kit().getDisplayName() + " §fdüellosu başladı!"), false);
            }
            return;
        }

        requests.put(sender.method_5667(), new DuelRequest(target.method_5667(), kit, is18));
        String mode = is18 ? "§e1.8 PvP" : "§e1.9+ PvP";
        target.method_7353(class_2561.method_43470("§a[IxteVio] §e" + senderName + " §fsizi " + kit.getColorCode() + kit.getDisplayName() + " §fkitiyle düelloya davet ediyor! §7(" + mode + "§7) §fKabul etmek için siz de ona düello isteği gönderin."), false);
        sender.method_7353(class_2561.method_43470("§a[IxteVio] §e" + targetName + " §foyuncusuna düello isteği gönderildi!"), false);
    }
}
