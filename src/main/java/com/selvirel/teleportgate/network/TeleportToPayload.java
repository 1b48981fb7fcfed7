/*
 * Carries the position of the gate to teleport to under teleport_gate:teleport_to. TeleportGate
 * moves the player only if that position is still a named gate.
 */
package com.selvirel.teleportgate.network;

import io.netty.buffer.ByteBuf;
import net.minecraft.core.BlockPos;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public record TeleportToPayload(BlockPos target) implements CustomPacketPayload {
    public static final Type<TeleportToPayload> TYPE = Networking.type("teleport_to");
    public static final StreamCodec<ByteBuf, TeleportToPayload> CODEC = StreamCodec.composite(
            BlockPos.STREAM_CODEC, TeleportToPayload::target, TeleportToPayload::new);

    @Override
    public Type<TeleportToPayload> type() {
        return TYPE;
    }
}
