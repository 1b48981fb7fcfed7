// Stand-in for Minecraft's Button.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import net.minecraft.network.chat.Component;

public class Button {
    public final Component message;
    final Consumer<Button> onPress;
    Button(Component message, Consumer<Button> onPress) { this.message = message; this.onPress = onPress; }
    public void onPress() { onPress.accept(this); }
    public static Builder builder(Component message, Consumer<Button> onPress) { return new Builder(message, onPress); }
    public record Builder(Component message, Consumer<Button> onPress) {
        public Builder bounds(int x, int y, int width, int height) { return this; }
        public Button build() { return new Button(message, onPress); }
    }
}
