// Stand-in for PlayerInteractEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

public class PlayerInteractEvent {
    public static class RightClickBlock extends BlockEvent implements ICancellableEvent {
        public RightClickBlock(Level level, BlockPos pos) { super(level, pos); }
        /**
         * The result is discarded; NeoForge keeps it for cancelled clicks.
         */
        public void setCancellationResult(InteractionResult result) {}
    }
}
