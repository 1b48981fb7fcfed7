// Stand-in for DeferredHolder.
package net.neoforged.neoforge.registries;

/**
 * get gives null until registration runs; NeoForge throws instead.
 */
public class DeferredHolder<R, T extends R> {
    T value;
    public T get() { return value; }
}
