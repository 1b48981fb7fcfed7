/*
 * A block type with no behaviour of its own; it only passes its properties to Block.
 */
package com.selvirel.teleportgate.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class TeleportBlock extends Block {
    public TeleportBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
