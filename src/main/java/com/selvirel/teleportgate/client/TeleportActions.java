package com.selvirel.teleportgate.client;

import net.minecraft.core.BlockPos;

// Each loader's client code sends the panel's requests its own way.
public interface TeleportActions {
    void sendRename(BlockPos pos, String name);

    void sendTeleport(BlockPos pos);
}
