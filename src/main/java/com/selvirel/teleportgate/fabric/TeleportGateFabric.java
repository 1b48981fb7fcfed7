/*
 * Sets up the mod on a Fabric server: it registers the teleport block and its item, publishes both
 * through the ModBlocks suppliers, and adds the item to a creative tab. It then registers the
 * network payload types and their receivers, followed by the game event hooks. Networking.SERVER
 * is assigned first, so shared code that sends packets to players goes through
 * ServerPlayNetworking. Packets from clients are queued onto the server thread before they reach
 * TeleportGate's handlers. Block-break, lifecycle and tick events are all forwarded to
 * TeleportGate.
 */
package com.selvirel.teleportgate.fabric;

import com.selvirel.teleportgate.TeleportGate;
import com.selvirel.teleportgate.block.TeleportBlock;
import com.selvirel.teleportgate.network.Networking;
import com.selvirel.teleportgate.network.OpenTeleportScreenPayload;
import com.selvirel.teleportgate.network.RenamePointPayload;
import com.selvirel.teleportgate.network.RenameResultPayload;
import com.selvirel.teleportgate.network.TeleportListPayload;
import com.selvirel.teleportgate.network.TeleportToPayload;
import com.selvirel.teleportgate.registry.ModBlocks;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1269;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class TeleportGateFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        TeleportGate.LOGGER.info("Teleport Gate (Fabric) initializing");

        // Wire common-code network sends to Fabric's ServerPlayNetworking.
        Networking.SERVER = ServerPlayNetworking::send;

        // --- Register block & item ---
        TeleportBlock block = class_2378.method_39197(class_7923.field_41175, ModBlocks.TELEPORT_BLOCK_KEY,
                new TeleportBlock(class_4970.class_2251.method_9637()
                        .method_63500(ModBlocks.TELEPORT_BLOCK_KEY)
                        .method_9629(15.0F, 900.0F)
                        .method_29292()));

        // The item wraps the block instance registered just above, and it likewise carries its own
        // key in its settings.
        class_1747 item = class_2378.method_39197(class_7923.field_41178, ModBlocks.TELEPORT_BLOCK_ITEM_KEY,
                new class_1747(block, new class_1792.class_1793().method_63686(ModBlocks.TELEPORT_BLOCK_ITEM_KEY)));

        // Both suppliers capture the registered instances, so ModBlocks.TELEPORT_BLOCK.get()
        // returns this block only after onInitialize has reached this point. The client
        // initializer compares blocks against that supplier.
        ModBlocks.TELEPORT_BLOCK = () -> block;
        ModBlocks.TELEPORT_BLOCK_ITEM = () -> item;

        // Add the item to its creative tab.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197)
                .register(entries -> entries.method_45421(item));

        registerNetworking();
        registerEvents();
    }

    /**
     * Payload types must be registered before any receiver or send uses them. Three types go
     * client-to-server and two go server-to-client.
     */
    private static void registerNetworking() {
        // Register payload types (both directions).
        PayloadTypeRegistry.playC2S().register(OpenTeleportScreenPayload.TYPE, OpenTeleportScreenPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(TeleportToPayload.TYPE, TeleportToPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(RenamePointPayload.TYPE, RenamePointPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(TeleportListPayload.TYPE, TeleportListPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(RenameResultPayload.TYPE, RenameResultPayload.CODEC);

        // Server-side receivers (run handlers on the server thread).
        ServerPlayNetworking.registerGlobalReceiver(OpenTeleportScreenPayload.TYPE,
                (payload, context) -> context.server().execute(() ->
                        TeleportGate.handleOpenScreen(context.player(), payload.current())));
        // Each receiver wraps its handler in context.server().execute, so TeleportGate's handlers
        // run on the server thread and not on the network thread that decoded the packet.
        ServerPlayNetworking.registerGlobalReceiver(RenamePointPayload.TYPE,
                (payload, context) -> context.server().execute(() ->
                        TeleportGate.handleRenamePoint(context.player(), payload.pos(), payload.name())));
        // Only the target position comes from the packet. The acting player is always taken from
        // the context.
        ServerPlayNetworking.registerGlobalReceiver(TeleportToPayload.TYPE,
                (payload, context) -> context.server().execute(() ->
                        TeleportGate.handleTeleportTo(context.player(), payload.target())));
    }

    private static void registerEvents() {
        // Using a Teleport Block passes on the client and succeeds on the server.
        UseBlockCallback.EVENT.register((player, level, hand, hit) -> {
            // The state at the hit position decides the result, so any block other than a teleport
            // block gets the default value below.
            class_2680 state = level.method_8320(hit.method_17777());
            if (TeleportGate.isTeleportBlock(state)) {
                // On a client level this returns field_5811, the same value that other blocks get.
                // Only a server level returns field_5812 for a teleport block.
                return level.method_8608() ? class_1269.field_5811 : class_1269.field_5812;
            }
            return class_1269.field_5811;
        });

        // Remove a registered point when its block is broken.
        PlayerBlockBreakEvents.AFTER.register((level, player, pos, state, blockEntity) -> {
            // The point is removed only when the level is a class_3218, which skips any other
            // level type.
            if (TeleportGate.isTeleportBlock(state) && level instanceof class_3218 serverLevel) {
                TeleportGate.removePoint(serverLevel, pos);
            }
        });

        // TeleportGate receives the server object when the server starts. On stop only a
        // no-argument call is made, so any state it needs must already be held by TeleportGate.
        ServerLifecycleEvents.SERVER_STARTING.register(TeleportGate::onServerStarting);
        ServerLifecycleEvents.SERVER_STOPPING.register(server -> TeleportGate.onServerStopping());

        // TeleportGate.onServerTick runs at the end of every server tick.
        ServerTickEvents.END_SERVER_TICK.register(TeleportGate::onServerTick);
    }
}
