// Stand-in for StreamCodec.
package net.minecraft.network.codec;

import java.util.function.*;

/**
 * A record of two lambdas here; the library's StreamCodec is an interface.
 */
public record StreamCodec<B, V>(BiConsumer<B, V> encoder, Function<B, V> decoder) {
    public V decode(B buf) { return decoder.apply(buf); }
    public void encode(B buf, V value) { encoder.accept(buf, value); }
    public static <B, C, T1> StreamCodec<B, C> composite(StreamCodec<B, T1> c1, Function<C, T1> g1, Function<T1, C> f) {
        return new StreamCodec<>((b, v) -> c1.encode(b, g1.apply(v)), b -> f.apply(c1.decode(b)));
    }
    public static <B, C, T1, T2> StreamCodec<B, C> composite(StreamCodec<B, T1> c1, Function<C, T1> g1,
            StreamCodec<B, T2> c2, Function<C, T2> g2, BiFunction<T1, T2, C> f) {
        return new StreamCodec<>((b, v) -> { c1.encode(b, g1.apply(v)); c2.encode(b, g2.apply(v)); }, b -> f.apply(c1.decode(b), c2.decode(b)));
    }
}
