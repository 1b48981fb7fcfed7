/*
 * Gives the gate block and its item one id, teleport_gate:teleport_block, as a block key and an
 * item key. The two suppliers start null and must be set before TeleportGate.isTeleportBlock reads
 * TELEPORT_BLOCK.
 */
package com.selvirel.teleportgate.registry;

import java.util.function.Supplier;

import com.selvirel.teleportgate.TeleportGate;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ModBlocks {
    private static final ResourceLocation ID = ResourceLocation.fromNamespaceAndPath(TeleportGate.MOD_ID, "teleport_block");
    public static final ResourceKey<Block> TELEPORT_BLOCK_KEY = ResourceKey.create(Registries.BLOCK, ID);
    public static final ResourceKey<Item> TELEPORT_BLOCK_ITEM_KEY = ResourceKey.create(Registries.ITEM, ID);

    public static Supplier<Block> TELEPORT_BLOCK;
    public static Supplier<Item> TELEPORT_BLOCK_ITEM;
}
