// Stand-in for EditBox.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class EditBox {
    private String value = "";
    /**
     * Discards arguments that Minecraft's EditBox keeps.
     */
    public EditBox(Object font, int x, int y, int width, int height, Component message) {}
    public void setValue(String value) { this.value = value.substring(0, Math.min(32, value.length())); }
    public String getValue() { return value; }
}
