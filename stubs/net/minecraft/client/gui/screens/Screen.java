// Stand-in for Screen; nothing is drawn.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class Screen {
    public final List<Object> renderables = new ArrayList<>();
    public final Component title;
    public int width, height;
    /**
     * font is null here, whereas Minecraft's Screen takes the client's font.
     */
    protected final Object font = null;
    protected Screen(Component title) { this.title = title; }
    public void init(int width, int height) { this.width = width; this.height = height; renderables.clear(); init(); }
    protected void init() {}
    protected <T> T addRenderableWidget(T widget) { renderables.add(widget); return widget; }
    public void onClose() { Minecraft.getInstance().setScreen(null); }
}
