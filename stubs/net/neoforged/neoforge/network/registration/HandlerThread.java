// Stand-in for NeoForge's HandlerThread; the host has one thread.
package net.neoforged.neoforge.network.registration;

public enum HandlerThread { MAIN }
