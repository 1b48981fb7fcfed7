/*
 * Carries one block position, the gate a panel is opened for, under the id
 * teleport_gate:open_teleport_screen. Its codec writes just that position and decodes it straight
 * into a new payload.
 */
package com.selvirel.teleportgate.network;

import io.netty.buffer.ByteBuf;
import net.minecraft.core.BlockPos;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public record OpenTeleportScreenPayload(BlockPos current) implements CustomPacketPayload {
    public static final Type<OpenTeleportScreenPayload> TYPE = Networking.type("open_teleport_screen");
    public static final StreamCodec<ByteBuf, OpenTeleportScreenPayload> CODEC = StreamCodec.composite(
            BlockPos.STREAM_CODEC, OpenTeleportScreenPayload::current, OpenTeleportScreenPayload::new);

    @Override
    public Type<OpenTeleportScreenPayload> type() {
        return TYPE;
    }
}
