// Stand-in for CreativeModeTabs.
package net.minecraft.world.item;

public class CreativeModeTabs {
    /**
     * A plain string here, not Minecraft's tab key.
     */
    public static final Object FUNCTIONAL_BLOCKS = "functional_blocks";
}
