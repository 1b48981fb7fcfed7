// Stand-in for Minecraft's Registries: each registry itself, id to entry.
package net.minecraft.core.registries;

import java.util.*;

public class Registries {
    public static final Map<String, Object> BLOCK = new LinkedHashMap<>(), ITEM = new LinkedHashMap<>();
}
