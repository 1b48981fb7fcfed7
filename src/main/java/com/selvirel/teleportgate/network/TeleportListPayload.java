/*
 * Carries the panel's contents under teleport_gate:teleport_list: the other named gates as
 * position and name pairs, then the clicked gate's own name, which is empty when the gate is
 * unnamed.
 */
package com.selvirel.teleportgate.network;

import java.util.ArrayList;
import java.util.List;

import io.netty.buffer.ByteBuf;
import net.minecraft.core.BlockPos;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public record TeleportListPayload(List<Point> points, String currentName) implements CustomPacketPayload {
    public static final Type<TeleportListPayload> TYPE = Networking.type("teleport_list");
    /**
     * The list is written as a count and then each point's position and name, and it is decoded
     * into an ArrayList sized from the count.
     */
    public static final StreamCodec<ByteBuf, TeleportListPayload> CODEC = StreamCodec.composite(
            ByteBufCodecs.collection(ArrayList::new, StreamCodec.composite(
                    BlockPos.STREAM_CODEC, Point::pos, ByteBufCodecs.STRING_UTF8, Point::name, Point::new)), TeleportListPayload::points,
            ByteBufCodecs.STRING_UTF8, TeleportListPayload::currentName,
            TeleportListPayload::new);

    @Override
    public Type<TeleportListPayload> type() {
        return TYPE;
    }

    public record Point(BlockPos pos, String name) {}
}
