// Stand-in for Minecraft's Level: the one world's blocks by position, air where absent, seen from either side.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    public static final Map<BlockPos, Block> BLOCKS = new HashMap<>();
    static final ResourceKey<Level> OVERWORLD = ResourceKey.create("dimension", ResourceLocation.fromNamespaceAndPath("minecraft", "overworld"));
    final boolean clientSide;
    public Level(boolean clientSide) { this.clientSide = clientSide; }
    public BlockState getBlockState(BlockPos pos) { return new BlockState(BLOCKS.get(pos)); }
    public boolean isClientSide() { return clientSide; }
    public ResourceKey<Level> dimension() { return OVERWORLD; }
}
