// Stand-in for BuildCreativeModeTabContentsEvent.
package net.neoforged.neoforge.event;

import java.util.*;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {
    final Object tabKey;
    public final List<ItemStack> entries = new ArrayList<>();
    public BuildCreativeModeTabContentsEvent(Object tabKey) { this.tabKey = tabKey; }
    /**
     * A plain Object key; NeoForge returns a ResourceKey.
     */
    public Object getTabKey() { return tabKey; }
    public void accept(ItemStack stack) { entries.add(stack); }
}
