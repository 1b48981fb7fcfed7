/*
 * Sets up the client side: it installs a TeleportActions implementation into TeleportGateClient so
 * shared UI code can send rename and teleport requests through ClientPlayNetworking.
 * Right-clicking a teleport block records that position and sends an OpenTeleportScreenPayload.
 * The server answers with a TeleportListPayload, and that reply opens the screen with the received
 * points and current name. A RenameResultPayload reply is routed to
 * TeleportGateClient.renameResult.
 */
package com.selvirel.teleportgate.fabric.client;

import com.selvirel.teleportgate.client.TeleportActions;
import com.selvirel.teleportgate.client.TeleportGateClient;
import com.selvirel.teleportgate.network.OpenTeleportScreenPayload;
import com.selvirel.teleportgate.network.RenamePointPayload;
import com.selvirel.teleportgate.network.RenameResultPayload;
import com.selvirel.teleportgate.network.TeleportListPayload;
import com.selvirel.teleportgate.network.TeleportToPayload;
import com.selvirel.teleportgate.registry.ModBlocks;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1269;
import net.minecraft.class_2338;

public class TeleportGateFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Wire client-side "send to server" calls to Fabric's ClientPlayNetworking.
        TeleportGateClient.ACTIONS = new TeleportActions() {
            @Override
            public void sendRename(class_2338 pos, String name) {
                ClientPlayNetworking.send(new RenamePointPayload(pos, name));
            }

            @Override
            public void sendTeleport(class_2338 pos) {
                ClientPlayNetworking.send(new TeleportToPayload(pos));
            }
        };

        // Right-clicking a Teleport Block remembers its position and asks the server to open the panel.
        UseBlockCallback.EVENT.register((player, level, hand, hit) -> {
            class_2338 pos = hit.method_17777();
            // This relies on ModBlocks.TELEPORT_BLOCK having been set by the common initializer,
            // since get() is called on every block use.
            if (level.method_8320(pos).method_26204() == ModBlocks.TELEPORT_BLOCK.get()) {
                if (level.method_8608()) {
                    // The value from method_10062 is stored in currentPos, and that stored value,
                    // not pos itself, is what gets sent to the server.
                    TeleportGateClient.currentPos = pos.method_10062();
                    ClientPlayNetworking.send(new OpenTeleportScreenPayload(TeleportGateClient.currentPos));
                }
                // This returns field_5812 for a teleport block on both client and server levels,
                // but only a client level sends the open request.
                return class_1269.field_5812;
            }
            return class_1269.field_5811;
        });

        // Open the panel when the server replies with the point list.
        ClientPlayNetworking.registerGlobalReceiver(TeleportListPayload.TYPE,
                (payload, context) -> TeleportGateClient.openScreen(payload.points(), payload.currentName()));
        // The success flag and reasonKey are passed unchanged to renameResult.
        ClientPlayNetworking.registerGlobalReceiver(RenameResultPayload.TYPE,
                (payload, context) -> TeleportGateClient.renameResult(payload.success(), payload.reasonKey()));
    }
}
