// Stand-in for ServerPlayer.
package net.minecraft.server.level;

public class ServerPlayer {
    public String position;
    public ServerLevel serverLevel() { return new ServerLevel(); }
    /**
     * Only records the coordinates as text; Minecraft moves the player.
     */
    public void teleportTo(double x, double y, double z) { position = x + " " + y + " " + z; }
}
