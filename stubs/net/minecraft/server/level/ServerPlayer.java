// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

public class ServerPlayer {
    final ServerLevel level;
    public double x, y, z;
    public ServerPlayer(ServerLevel level) { this.level = level; }
    public ServerLevel serverLevel() { return level; }
    public void teleportTo(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
}
