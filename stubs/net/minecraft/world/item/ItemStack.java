// Stand-in for ItemStack.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

/**
 * Stacks are equal when their items match, unlike Minecraft's stacks, which compare by identity.
 */
public record ItemStack(Item getItem) {
    public ItemStack(ItemLike item) { this(item.asItem()); }
}
