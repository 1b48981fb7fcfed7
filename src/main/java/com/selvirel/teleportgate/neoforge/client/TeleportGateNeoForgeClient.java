/*
 * Client-only glue, loaded on the client distribution through the event-bus subscriber annotation.
 * A static block installs the actions the gate screen uses to send rename and teleport requests
 * over the current connection. Event handlers put the gate block in the functional-blocks creative
 * tab and intercept right-clicks on it. A right-click stores the clicked position and asks the
 * server to open the screen.
 */
package com.selvirel.teleportgate.neoforge.client;

import com.selvirel.teleportgate.client.TeleportActions;
import com.selvirel.teleportgate.client.TeleportGateClient;
import com.selvirel.teleportgate.network.OpenTeleportScreenPayload;
import com.selvirel.teleportgate.network.RenamePointPayload;
import com.selvirel.teleportgate.network.TeleportToPayload;
import com.selvirel.teleportgate.registry.ModBlocks;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber(modid = "teleport_gate", value = Dist.CLIENT)
public class TeleportGateNeoForgeClient {

    static {
        // Runs once when the class loads, so TeleportGateClient.ACTIONS is in place before any
        // gate screen calls sendRename or sendTeleport.
        TeleportGateClient.ACTIONS = new TeleportActions() {
            @Override
            public void sendRename(BlockPos pos, String name) {
                Minecraft.getInstance().getConnection().send(new RenamePointPayload(pos, name));
            }

            @Override
            public void sendTeleport(BlockPos pos) {
                Minecraft.getInstance().getConnection().send(new TeleportToPayload(pos));
            }
        };
    }

    @SubscribeEvent
    public static void onBuildCreativeTab(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.FUNCTIONAL_BLOCKS) {
            // ModBlocks.TELEPORT_BLOCK resolves through the supplier set in ModBlocksNeoForge once
            // blocks are registered. The cast works because a Block is an ItemLike.
            event.accept(new ItemStack((ItemLike) ModBlocks.TELEPORT_BLOCK.get()));
        }
    }

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        BlockPos pos = event.getPos();
        if (event.getLevel().getBlockState(pos).getBlock() == ModBlocks.TELEPORT_BLOCK.get()) {
            if (event.getLevel().isClientSide()) {
                // An immutable copy is stored because the event's position may be mutable. It
                // tells later screen actions which gate the player is using.
                TeleportGateClient.currentPos = pos.immutable();
                Minecraft.getInstance().getConnection().send(new OpenTeleportScreenPayload(TeleportGateClient.currentPos));
            }
            // Cancelling happens outside the client check so vanilla use is suppressed on both
            // sides. The common listener also cancels on the server.
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.SUCCESS);
        }
    }
}
