/*
 * Runs once at mod start. Settings are read first, then the bot entity type is registered and
 * given its default attributes, and finally the payload types and their server receivers are set
 * up. Payloads come before receivers because Fabric only accepts a receiver for a payload type
 * that is already registered.
 */
package com.ixtevio;

import com.ixtevio.config.ModConfig;
import com.ixtevio.entity.PvpBotEntity;
import com.ixtevio.network.ModMessages;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * The mod's start: loads the config, registers the bot's entity type with its attributes, and the
 * six client packets with their receivers.
 */
public class IxteVioMod implements ModInitializer {
    public static final String MOD_ID = "ixtevio";

    /**
     * Stays null until onInitialize sets it, and DuelManager.startDuel creates every bot from it.
     */
    public static class_1299<PvpBotEntity> PVP_BOT;

    @Override
    public void onInitialize() {
        ModConfig.load();

        // The bot's hitbox is 0.6 wide and 1.8 tall, and it is registered under the id
        // ixtevio:pvp_bot.
        PVP_BOT = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655(MOD_ID, "pvp_bot"),
            class_1299.class_1300.method_5903(PvpBotEntity::new, class_1311.field_17715).method_17687(0.6F, 1.8F).method_5905("pvp_bot"));
        FabricDefaultAttributeRegistry.register(PVP_BOT, PvpBotEntity.createBotAttributes());

        ModMessages.registerPayloads();
        ModMessages.registerServerReceivers();
    }
}
