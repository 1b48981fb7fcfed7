// Stand-in for ServerStartingEvent.
package net.neoforged.neoforge.event.server;

import net.minecraft.server.MinecraftServer;
import net.neoforged.bus.api.Event;

/**
 * getServer returns a static instance, not the server that fired the event.
 */
public class ServerStartingEvent extends Event {
    public MinecraftServer getServer() { return MinecraftServer.INSTANCE; }
}
