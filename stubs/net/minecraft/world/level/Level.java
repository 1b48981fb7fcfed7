// Stand-in for Level; both sides see one world.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    /**
     * One static map serves every level; Minecraft keeps blocks per level.
     */
    public static final Map<BlockPos, Block> BLOCKS = new HashMap<>();
    public BlockState getBlockState(BlockPos pos) { return new BlockState(BLOCKS.get(pos)); }
    public boolean isClientSide() { return !(this instanceof ServerLevel); }
    public ResourceKey<Level> dimension() { return ResourceKey.create(null, ResourceLocation.fromNamespaceAndPath("minecraft", "overworld")); }
}
