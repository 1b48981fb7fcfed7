package com.selvirel.teleportgate.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

// Its use is handled by the loaders' right-click events, not by the block.
public class TeleportBlock extends Block {
    public TeleportBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
