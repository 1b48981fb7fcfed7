// Stand-in for Block.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Block implements ItemLike {
    public Item item;
    public Block(BlockBehaviour.Properties properties) {}
    /**
     * Returns null here; Minecraft returns air.
     */
    public Item asItem() { return item; }
}
