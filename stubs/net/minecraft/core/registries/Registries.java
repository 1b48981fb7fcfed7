// Stand-in for Registries; each is the registry itself.
package net.minecraft.core.registries;

import java.util.*;

public class Registries {
    public static final Map<String, Object> BLOCK = new LinkedHashMap<>(), ITEM = new LinkedHashMap<>();
}
