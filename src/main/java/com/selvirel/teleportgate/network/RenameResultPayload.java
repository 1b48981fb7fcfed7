/*
 * Carries a rename's outcome under teleport_gate:rename_result: a success flag, then a translation
 * key such as teleport_gate.rename.empty that the panel shows as its status. The codec reads the
 * fields in the order it writes them.
 */
package com.selvirel.teleportgate.network;

import io.netty.buffer.ByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public record RenameResultPayload(boolean success, String reasonKey) implements CustomPacketPayload {
    public static final Type<RenameResultPayload> TYPE = Networking.type("rename_result");
    public static final StreamCodec<ByteBuf, RenameResultPayload> CODEC = StreamCodec.composite(
            ByteBufCodecs.BOOL, RenameResultPayload::success,
            ByteBufCodecs.STRING_UTF8, RenameResultPayload::reasonKey,
            RenameResultPayload::new);

    @Override
    public Type<RenameResultPayload> type() {
        return TYPE;
    }
}
