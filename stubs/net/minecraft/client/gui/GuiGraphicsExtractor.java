// Host stand-in.
package net.minecraft.client.gui;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
public class GuiGraphicsExtractor {
public final List<String> drawn = new ArrayList<>();
public void blit(RenderPipelines pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) { drawn.add(texture + " " + x + " " + y); }
public void text(Object font, Component text, int x, int y, int color) { drawn.add(text.key() + " " + x + " " + y + " " + Integer.toHexString(color)); }
public void centeredText(Object font, Component text, int x, int y, int color) { text(font, text, x, y, color); }
}
