// Stand-in for PayloadRegistrar; it also routes payloads.
package net.neoforged.neoforge.network.registration;

import io.netty.buffer.*;
import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.server.level.ServerPlayer;

/**
 * The thread passed to executesOn is ignored. Handlers go into static maps keyed by payload type.
 * Each payload is encoded and decoded through a buffer, then handled at once.
 */
public class PayloadRegistrar {
    public record Context(ServerPlayer player) {}
    public static final Map<Object, BiConsumer<Object, ServerPlayer>> TO_SERVER = new HashMap<>(), TO_CLIENT = new HashMap<>();
    public PayloadRegistrar executesOn(HandlerThread thread) { return this; }
    public <T> void playToServer(Object type, StreamCodec<ByteBuf, T> codec, BiConsumer<T, Context> handler) { TO_SERVER.put(type, route(codec, handler)); }
    public <T> void playToClient(Object type, StreamCodec<ByteBuf, T> codec, BiConsumer<T, Context> handler) { TO_CLIENT.put(type, route(codec, handler)); }
    static <T> BiConsumer<Object, ServerPlayer> route(StreamCodec<ByteBuf, T> codec, BiConsumer<T, Context> handler) {
        return (payload, player) -> { ByteBuf buf = Unpooled.buffer(); codec.encode(buf, (T) payload); handler.accept(codec.decode(buf), new Context(player)); };
    }
}
