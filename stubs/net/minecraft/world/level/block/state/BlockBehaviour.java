// Stand-in for BlockBehaviour.
package net.minecraft.world.level.block.state;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;

public class BlockBehaviour {
    /**
     * Every setting is ignored; Minecraft stores each one.
     */
    public static class Properties {
        public static Properties of() { return new Properties(); }
        public Properties setId(ResourceKey<Block> key) { return this; }
        public Properties strength(float hardness, float resistance) { return this; }
        public Properties requiresCorrectToolForDrops() { return this; }
    }
}
