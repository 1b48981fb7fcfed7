// Stand-in for DeferredRegister.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;

/**
 * Entries go into a plain map keyed "namespace:name". A RegisterEvent matches only by reference to
 * that map, and then every supplier runs, each time such an event fires.
 */
public class DeferredRegister<R> {
    final Map<String, Object> registry;
    final String namespace;
    final List<Runnable> entries = new ArrayList<>();
    DeferredRegister(Map<String, Object> registry, String namespace) { this.registry = registry; this.namespace = namespace; }
    public static Blocks createBlocks(String namespace) { return new Blocks(namespace); }
    public static Items createItems(String namespace) { return new Items(namespace); }
    public <I extends R> DeferredHolder<R, I> register(String name, Supplier<? extends I> supplier) {
        DeferredHolder<R, I> holder = new DeferredHolder<>();
        entries.add(() -> registry.put(namespace + ":" + name, holder.value = supplier.get()));
        return holder;
    }
    public void register(IEventBus bus) { bus.addListener(RegisterEvent.class, e -> { if (e.getRegistryKey() == registry) entries.forEach(Runnable::run); }); }
    public static class Blocks extends DeferredRegister<Block> { Blocks(String namespace) { super(Registries.BLOCK, namespace); } }
    public static class Items extends DeferredRegister<Item> { Items(String namespace) { super(Registries.ITEM, namespace); } }
}
