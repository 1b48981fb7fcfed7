/*
 * Connects the shared teleport-gate logic to NeoForge. The constructor installs the function that
 * shared code uses to send packets to players, registers the block and item, and subscribes the
 * handlers below. The payload registration routes three client-to-server messages to the static
 * handlers in TeleportGate and two server-to-client messages to TeleportGateClient. Game events
 * for right-clicks, block breaks, server start, server stop and the start of each tick are passed
 * on to TeleportGate. The event handlers hold no state of their own.
 */
package com.selvirel.teleportgate.neoforge;

import com.selvirel.teleportgate.TeleportGate;
import com.selvirel.teleportgate.client.TeleportGateClient;
import com.selvirel.teleportgate.neoforge.registry.ModBlocksNeoForge;
import com.selvirel.teleportgate.network.Networking;
import com.selvirel.teleportgate.network.OpenTeleportScreenPayload;
import com.selvirel.teleportgate.network.RenamePointPayload;
import com.selvirel.teleportgate.network.RenameResultPayload;
import com.selvirel.teleportgate.network.TeleportListPayload;
import com.selvirel.teleportgate.network.TeleportToPayload;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.event.server.ServerStoppingEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.HandlerThread;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod("teleport_gate")
public class TeleportGateNeoForge {

    public TeleportGateNeoForge(IEventBus modBus) {
        TeleportGate.LOGGER.info("Teleport Gate (NeoForge) initializing");

        // Shared code sends through Networking.SERVER, so this must be assigned before any packet
        // goes to a player.
        Networking.SERVER = (player, payload) ->
                PacketDistributor.sendToPlayer(player, payload);

        ModBlocksNeoForge.register(modBus);

        // Registramos el listener en el bus del mod para Payload Registration
        modBus.addListener(this::registerPayloads);

        // Eventos en el bus común de NeoForge
        NeoForge.EVENT_BUS.addListener(this::onRightClickBlock);
        NeoForge.EVENT_BUS.addListener(this::onBlockBreak);

        NeoForge.EVENT_BUS.addListener(this::onServerStarting);
        NeoForge.EVENT_BUS.addListener(this::onServerStopping);
        NeoForge.EVENT_BUS.addListener(this::onServerTick);
    }

    private void registerPayloads(RegisterPayloadHandlersEvent event) {
        // The version string "1" must be the same on client and server. HandlerThread.MAIN runs
        // every handler on the game thread, so the handlers can read and change the world
        // directly.
        PayloadRegistrar registrar = event.registrar("1")
                .executesOn(HandlerThread.MAIN);

        // Server-bound handlers cast the context player to ServerPlayer because these payloads are
        // only received on the logical server.
        registrar.playToServer(
                OpenTeleportScreenPayload.TYPE,
                OpenTeleportScreenPayload.CODEC,
                (payload, ctx) -> TeleportGate.handleOpenScreen((ServerPlayer) ctx.player(), payload.current())
        );

        registrar.playToServer(
                RenamePointPayload.TYPE,
                RenamePointPayload.CODEC,
                (payload, ctx) -> TeleportGate.handleRenamePoint((ServerPlayer) ctx.player(), payload.pos(), payload.name())
        );

        registrar.playToServer(
                TeleportToPayload.TYPE,
                TeleportToPayload.CODEC,
                (payload, ctx) -> TeleportGate.handleTeleportTo((ServerPlayer) ctx.player(), payload.target())
        );

        // Client-bound handlers go straight to client-side code that opens the gate screen or
        // shows the outcome of a rename.
        registrar.playToClient(
                TeleportListPayload.TYPE,
                TeleportListPayload.CODEC,
                (payload, ctx) -> TeleportGateClient.openScreen(payload.points(), payload.currentName())
        );

        registrar.playToClient(
                RenameResultPayload.TYPE,
                RenameResultPayload.CODEC,
                (payload, ctx) -> TeleportGateClient.renameResult(payload.success(), payload.reasonKey())
        );
    }

    /**
     * On the server, a right-click on a teleport block is cancelled with SUCCESS so vanilla block
     * or item use does not run. Opening the screen starts on the client, which sends
     * OpenTeleportScreenPayload.
     */
    private void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        if (TeleportGate.isTeleportBlock(event.getLevel().getBlockState(event.getPos()))) {
            if (!event.getLevel().isClientSide()) {
                event.setCanceled(true);
                event.setCancellationResult(InteractionResult.SUCCESS);
            }
        }
    }

    private void onBlockBreak(BlockEvent.BreakEvent event) {
        // The check uses the state carried by the event, so the block type is still known while
        // the block is being broken.
        if (TeleportGate.isTeleportBlock(event.getState())) {
            // Stored points are removed only in a server level; the client-side world is skipped.
            if (event.getLevel() instanceof ServerLevel sl) {
                TeleportGate.removePoint(sl, event.getPos());
            }
        }
    }

    private void onServerStarting(ServerStartingEvent event) {
        TeleportGate.onServerStarting(event.getServer());
    }

    private void onServerStopping(ServerStoppingEvent event) {
        TeleportGate.onServerStopping();
    }

    /**
     * The Pre phase calls TeleportGate once at the start of each server tick, before the worlds
     * are updated.
     */
    private void onServerTick(ServerTickEvent.Pre event) {
        TeleportGate.onServerTick(event.getServer());
    }
}
