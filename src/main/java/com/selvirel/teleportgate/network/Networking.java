/*
 * Holds SERVER, the hook TeleportGate replies through, and makes payload types whose ids sit under
 * the mod namespace, so type with rename_point gives the id teleport_gate:rename_point.
 */
package com.selvirel.teleportgate.network;

import java.util.function.BiConsumer;

import com.selvirel.teleportgate.TeleportGate;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class Networking {
    public static BiConsumer<ServerPlayer, CustomPacketPayload> SERVER;

    static <T extends CustomPacketPayload> CustomPacketPayload.Type<T> type(String name) {
        return new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath(TeleportGate.MOD_ID, name));
    }
}
