// Stand-in for BlockEvent.
package net.neoforged.neoforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.Event;

/**
 * getState reads the level on every call, whereas NeoForge's event returns the state captured at
 * construction.
 */
public class BlockEvent extends Event {
    final Level level;
    final BlockPos pos;
    public BlockEvent(Level level, BlockPos pos) { this.level = level; this.pos = pos; }
    public Level getLevel() { return level; }
    public BlockPos getPos() { return pos; }
    public BlockState getState() { return level.getBlockState(pos); }
    public static class BreakEvent extends BlockEvent {
        public BreakEvent(Level level, BlockPos pos) { super(level, pos); }
    }
}
