// Stand-in for ServerTickEvent.
package net.neoforged.neoforge.event.tick;

import net.minecraft.server.MinecraftServer;
import net.neoforged.bus.api.Event;

/**
 * Pre.getServer returns a static instance, not the ticking server.
 */
public class ServerTickEvent {
    public static class Pre extends Event {
        public MinecraftServer getServer() { return MinecraftServer.INSTANCE; }
    }
}
