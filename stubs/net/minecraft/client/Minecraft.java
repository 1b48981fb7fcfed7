// Stand-in for Minecraft, the client; it is its own connection.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class Minecraft {
    static final Minecraft INSTANCE = new Minecraft();
    public Screen screen;
    public final ServerPlayer player = new ServerPlayer();
    public static Minecraft getInstance() { return INSTANCE; }
    public void setScreen(Screen screen) { this.screen = screen; if (screen != null) screen.init(320, 240); }
    public Minecraft getConnection() { return this; }
    /**
     * Hands the payload straight to the server handler instead of sending a packet.
     */
    public void send(CustomPacketPayload payload) { PayloadRegistrar.TO_SERVER.get(payload.type()).accept(payload, player); }
}
