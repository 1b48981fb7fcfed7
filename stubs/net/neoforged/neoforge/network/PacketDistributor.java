// Stand-in for PacketDistributor.
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * Sends nothing over a network: it runs the registered client handler at once, in-process.
 */
public class PacketDistributor {
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) { PayloadRegistrar.TO_CLIENT.get(payload.type()).accept(payload, player); }
}
