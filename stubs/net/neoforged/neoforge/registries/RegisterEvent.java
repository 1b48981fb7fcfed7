// Stand-in for RegisterEvent.
package net.neoforged.neoforge.registries;

import net.neoforged.bus.api.Event;

/**
 * Carries only the key; it lacks NeoForge's register methods.
 */
public class RegisterEvent extends Event {
    final Object registryKey;
    public RegisterEvent(Object registryKey) { this.registryKey = registryKey; }
    public Object getRegistryKey() { return registryKey; }
}
