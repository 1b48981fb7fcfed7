/*
 * Carries a gate position and the name typed for it under teleport_gate:rename_point. The codec
 * writes the position, then the name as UTF-8, and reads them back in the same order, so the two
 * lists must stay matched.
 */
package com.selvirel.teleportgate.network;

import io.netty.buffer.ByteBuf;
import net.minecraft.core.BlockPos;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public record RenamePointPayload(BlockPos pos, String name) implements CustomPacketPayload {
    public static final Type<RenamePointPayload> TYPE = Networking.type("rename_point");
    public static final StreamCodec<ByteBuf, RenamePointPayload> CODEC = StreamCodec.composite(
            BlockPos.STREAM_CODEC, RenamePointPayload::pos,
            ByteBufCodecs.STRING_UTF8, RenamePointPayload::name,
            RenamePointPayload::new);

    @Override
    public Type<RenamePointPayload> type() {
        return TYPE;
    }
}
