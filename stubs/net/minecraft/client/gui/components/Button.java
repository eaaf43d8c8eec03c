// Stand-in.
package net.minecraft.client.gui.components;
import java.util.function.*;
import net.minecraft.network.chat.*;
public class Button {
public Component message;
Consumer<Button> onPress;
public static Button builder(Component message, Consumer<Button> onPress) { var button = new Button(); button.message = message; button.onPress = onPress; return button; }
/**
 * Position and size are ignored here.
 */
public Button bounds(int x, int y, int width, int height) { return this; }
public Button build() { return this; }
public void setMessage(Component message) { this.message = message; }
public void onPress() { onPress.accept(this); }
}
