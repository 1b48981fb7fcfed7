/*
 * Registers the teleport block and its BlockItem through NeoForge deferred registers. It then
 * hands suppliers for them to the shared ModBlocks fields so platform-independent code can reach
 * them. register must be called with the mod bus during mod construction. The entries are then
 * created when RegisterEvent fires, and the extra listener points the ModBlocks fields at the
 * holders.
 */
package com.selvirel.teleportgate.neoforge.registry;

import com.selvirel.teleportgate.block.TeleportBlock;
import com.selvirel.teleportgate.registry.ModBlocks;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ModBlocksNeoForge {

    private static final DeferredRegister.Blocks BLOCKS =
            DeferredRegister.createBlocks("teleport_gate");

    private static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("teleport_gate");

    /**
     * Hardness 15 and blast resistance 900 make the gate slow to break and hard to destroy with
     * explosions. It only drops with the correct tool. The id comes from
     * ModBlocks.TELEPORT_BLOCK_KEY, so it must match the name "teleport_block".
     */
    public static final DeferredHolder<Block, TeleportBlock> TELEPORT_BLOCK =
            BLOCKS.register("teleport_block", () -> new TeleportBlock(
                    BlockBehaviour.Properties.of()
                            .setId(ModBlocks.TELEPORT_BLOCK_KEY)
                            .strength(15.0F, 900.0F)
                            .requiresCorrectToolForDrops()
            ));

    /**
     * TELEPORT_BLOCK.get() runs inside the supplier, during item registration, after the block
     * registry has been filled.
     */
    public static final DeferredHolder<Item, BlockItem> TELEPORT_BLOCK_ITEM =
            ITEMS.register("teleport_block", () -> new BlockItem(
                    TELEPORT_BLOCK.get(),
                    new Item.Properties().setId(ModBlocks.TELEPORT_BLOCK_ITEM_KEY)
            ));

    public static void register(IEventBus modBus) {
        BLOCKS.register(modBus);
        ITEMS.register(modBus);
        // Method references are assigned rather than the values, so ModBlocks calls get() on the
        // holders only when it is used. At that point registration has finished.
        modBus.addListener((RegisterEvent event) -> {
            if (event.getRegistryKey() == Registries.BLOCK) {
                ModBlocks.TELEPORT_BLOCK = TELEPORT_BLOCK::get;
            } else if (event.getRegistryKey() == Registries.ITEM) {
                ModBlocks.TELEPORT_BLOCK_ITEM = TELEPORT_BLOCK_ITEM::get;
            }
        });
    }
}
