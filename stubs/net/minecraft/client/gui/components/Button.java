// Stand-in for Button, its own builder.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import net.minecraft.network.chat.Component;

public record Button(Component message, Consumer<Button> action) {
    public static Button builder(Component message, Consumer<Button> onPress) { return new Button(message, onPress); }
    /**
     * Ignores bounds, unlike Minecraft, which places the button.
     */
    public Button bounds(int x, int y, int width, int height) { return this; }
    public Button build() { return this; }
    public void onPress() { action.accept(this); }
}
