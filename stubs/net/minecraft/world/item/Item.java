// Stand-in for Item.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    public Item(Properties properties) {}
    public Item asItem() { return this; }
    public static class Properties {
        /**
         * The key is ignored; Minecraft stores it.
         */
        public Properties setId(ResourceKey<Item> key) { return this; }
    }
}
