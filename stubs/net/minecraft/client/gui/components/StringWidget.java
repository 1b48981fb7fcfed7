// Stand-in for StringWidget.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class StringWidget {
    public Component message;
    /**
     * The font argument is ignored here, unlike the real widget, which draws its text with it.
     */
    public StringWidget(Component message, Object font) { this.message = message; }
    public void setMessage(Component message) { this.message = message; }
}
