// Stand-in.
package net.minecraft.client.gui;
import java.util.*;
import net.minecraft.network.chat.*;
public class GuiGraphicsExtractor {
public final List<String> drawn = new ArrayList<>();
public void blit(net.minecraft.client.renderer.RenderPipelines pipeline, net.minecraft.resources.Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) { drawn.add(texture + " " + x + " " + y); }
public void text(Object font, Component text, int x, int y, int color) { drawn.add(text.key() + " " + x + " " + y + " " + color); }
public void centeredText(Object font, Component text, int x, int y, int color) { text(font, text, x, y, color); }
}
