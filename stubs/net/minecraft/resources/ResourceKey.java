// Stand-in for ResourceKey.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
    /**
     * Ignores the registry, so unlike Minecraft, keys differ only by location.
     */
    public static <T> ResourceKey<T> create(Object registry, ResourceLocation location) { return new ResourceKey<>(location); }
}
