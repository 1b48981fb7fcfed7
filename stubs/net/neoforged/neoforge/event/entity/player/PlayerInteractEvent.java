// Stand-in for NeoForge's PlayerInteractEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.*;

public class PlayerInteractEvent {
    public static class RightClickBlock extends Event implements ICancellableEvent {
        final Level level;
        final BlockPos pos;
        public RightClickBlock(Level level, BlockPos pos) { this.level = level; this.pos = pos; }
        public Level getLevel() { return level; }
        public BlockPos getPos() { return pos; }
        public void setCancellationResult(InteractionResult result) {}
    }
}
