// Stand-in for MinecraftServer, the one integrated server.
package net.minecraft.server;

public class MinecraftServer {
    public static final MinecraftServer INSTANCE = new MinecraftServer();
}
