package com.selvirel.teleportgate.client;

import java.util.List;

import com.selvirel.teleportgate.network.TeleportListPayload;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;

public class TeleportGateClient {
    public static TeleportActions ACTIONS;
    // The gate last right-clicked, which the panel renames.
    public static BlockPos currentPos;

    public static void openScreen(List<TeleportListPayload.Point> points, String currentName) {
        Minecraft.getInstance().setScreen(new TeleportScreen(points, currentName));
    }

    // The reason key tells the outcome; a result for a closed panel is dropped.
    public static void renameResult(boolean success, String reasonKey) {
        if (Minecraft.getInstance().screen instanceof TeleportScreen screen) {
            screen.status.setMessage(Component.translatable(reasonKey));
        }
    }
}
