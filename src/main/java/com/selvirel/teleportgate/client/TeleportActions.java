/*
 * The panel's two requests to the server: rename a gate, or teleport to one.
 */
package com.selvirel.teleportgate.client;

import net.minecraft.core.BlockPos;

public interface TeleportActions {
    void sendRename(BlockPos pos, String name);

    void sendTeleport(BlockPos pos);
}
