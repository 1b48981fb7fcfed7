// Stand-in for Minecraft's MinecraftServer; the mod only passes it along.
package net.minecraft.server;

public class MinecraftServer {}
