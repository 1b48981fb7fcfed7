/*
 * Keeps, per dimension, a map from gate position to name for one server run, and answers the
 * panel's requests: opening sends the other named gates, renaming checks a name and replies with
 * an outcome key, and teleporting queues a move that onServerTick runs. The handlers need
 * onServerStarting to have created the map first.
 */
package com.selvirel.teleportgate;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.selvirel.teleportgate.network.Networking;
import com.selvirel.teleportgate.network.RenameResultPayload;
import com.selvirel.teleportgate.network.TeleportListPayload;
import com.selvirel.teleportgate.registry.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TeleportGate {
    public static final String MOD_ID = "teleport_gate";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // Per dimension, gate position to name; it lives as long as the server.
    private static Map<ResourceKey<Level>, Map<BlockPos, String>> points;
    // Teleports run on the next tick, not inside the packet handler.
    private static final List<Runnable> pendingTeleports = new ArrayList<>();

    /**
     * Compares block identity with the registered gate block, so ModBlocks.TELEPORT_BLOCK must be
     * set before any call.
     */
    public static boolean isTeleportBlock(BlockState state) {
        return state.getBlock() == ModBlocks.TELEPORT_BLOCK.get();
    }

    public static void onServerStarting(MinecraftServer server) {
        points = new LinkedHashMap<>();
    }

    public static void onServerStopping() {
        points = null;
        pendingTeleports.clear();
    }

    // Insertion order lists the gates in the order they were named.
    private static Map<BlockPos, String> points(Level level) {
        // A dimension's map is created on first lookup and kept, even if it stays empty.
        return points.computeIfAbsent(level.dimension(), d -> new LinkedHashMap<>());
    }

    public static void removePoint(ServerLevel level, BlockPos pos) {
        points(level).remove(pos);
    }

    public static void handleOpenScreen(ServerPlayer player, BlockPos current) {
        // If the clicked block is not a gate, nothing is sent and no panel opens.
        if (isTeleportBlock(player.serverLevel().getBlockState(current))) {
            Map<BlockPos, String> named = points(player.serverLevel());
            // Only named gates other than the clicked one are listed, and an unnamed clicked gate
            // sends an empty name.
            List<TeleportListPayload.Point> others = named.entrySet().stream().filter(e -> !e.getKey().equals(current))
                    .map(e -> new TeleportListPayload.Point(e.getKey(), e.getValue())).toList();
            Networking.SERVER.accept(player, new TeleportListPayload(others, named.getOrDefault(current, "")));
        }
    }

    public static void handleRenamePoint(ServerPlayer player, BlockPos pos, String name) {
        Map<BlockPos, String> named = points(player.serverLevel());
        String trimmed = name.trim();
        // Names are unique, so one held but not by this gate is another gate's.
        String reason = !isTeleportBlock(player.serverLevel().getBlockState(pos)) ? "not_a_gate"
                : trimmed.isEmpty() ? "empty"
                : named.containsValue(trimmed) && !trimmed.equals(named.get(pos)) ? "taken"
                : "success";
        if (reason.equals("success")) {
            // A first name appends the gate to the list order. Renaming keeps the gate's place,
            // since LinkedHashMap keeps order when a key is replaced.
            named.put(pos, trimmed);
        }
        // Sends a key such as teleport_gate.rename.taken, with the flag true only when the name
        // was stored.
        Networking.SERVER.accept(player, new RenameResultPayload(reason.equals("success"), "teleport_gate.rename." + reason));
    }

    public static void handleTeleportTo(ServerPlayer player, BlockPos target) {
        // The gate may have been replaced since the list was sent.
        if (points(player.serverLevel()).containsKey(target) && isTeleportBlock(player.serverLevel().getBlockState(target))) {
            // Lands on the centre of the block's top, so a gate at 0 0 0 gives 0.5 1 0.5.
            pendingTeleports.add(() -> player.teleportTo(target.getX() + 0.5, target.getY() + 1, target.getZ() + 0.5));
        }
    }

    public static void onServerTick(MinecraftServer server) {
        pendingTeleports.forEach(Runnable::run);
        pendingTeleports.clear();
    }
}
