// Stand-in for BlockPos.
package net.minecraft.core;

import io.netty.buffer.ByteBuf;
import net.minecraft.network.codec.StreamCodec;

public record BlockPos(int getX, int getY, int getZ) {
    /**
     * Writes three ints, not Minecraft's packed long.
     */
    public static final StreamCodec<ByteBuf, BlockPos> STREAM_CODEC = new StreamCodec<>(
            (b, p) -> b.writeInt(p.getX).writeInt(p.getY).writeInt(p.getZ), b -> new BlockPos(b.readInt(), b.readInt(), b.readInt()));
    public BlockPos immutable() { return this; }
}
