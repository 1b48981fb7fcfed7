// Stand-in for ByteBufCodecs.
package net.minecraft.network.codec;

import io.netty.buffer.*;
import java.util.Collection;
import java.util.function.IntFunction;
import static java.nio.charset.StandardCharsets.UTF_8;

public interface ByteBufCodecs {
    StreamCodec<ByteBuf, Boolean> BOOL = new StreamCodec<>(ByteBuf::writeBoolean, ByteBuf::readBoolean);
    /**
     * Uses an int length prefix and no cap; Minecraft writes a VarInt and caps strings.
     */
    StreamCodec<ByteBuf, String> STRING_UTF8 = new StreamCodec<>((b, s) -> b.writeInt(ByteBufUtil.utf8Bytes(s)).writeCharSequence(s, UTF_8),
            b -> b.readCharSequence(b.readInt(), UTF_8).toString());
    static <V, C extends Collection<V>> StreamCodec<ByteBuf, C> collection(IntFunction<C> factory, StreamCodec<ByteBuf, V> codec) {
        return new StreamCodec<>((b, c) -> { b.writeInt(c.size()); c.forEach(v -> codec.encode(b, v)); }, b -> {
            int n = b.readInt();
            C c = factory.apply(n);
            while (n-- > 0) c.add(codec.decode(b));
            return c;
        });
    }
}
