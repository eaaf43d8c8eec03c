// Stand-in.
package net.minecraft.client.gui.screens.inventory;
import java.util.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.network.chat.*;
public abstract class AbstractContainerScreen<T extends net.minecraft.world.inventory.AbstractContainerMenu> {
public final List<Button> children = new ArrayList<>();
public Object font;
public final T menu;
public final Component title;
/**
 * Label offsets start at zero, unlike the real screen's 8, 6 title and 8, imageHeight minus 94
 * inventory label.
 */
public int imageWidth, imageHeight, leftPos, topPos, titleLabelX, titleLabelY, inventoryLabelX, inventoryLabelY;
public AbstractContainerScreen(T menu, net.minecraft.world.entity.player.Inventory inventory, Component title, int imageWidth, int imageHeight) { this.menu = menu; this.title = title; this.imageWidth = imageWidth; this.imageHeight = imageHeight; }
public void init(int width, int height) { leftPos = (width - imageWidth) / 2; topPos = (height - imageHeight) / 2; init(); }
protected void init() {}
protected void addRenderableWidget(Button button) { children.add(button); }
public void extractContents(net.minecraft.client.gui.GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) { graphics.text(font, title, leftPos + titleLabelX, topPos + titleLabelY, 0x404040); graphics.text(font, Component.translatable("container.inventory"), leftPos + inventoryLabelX, topPos + inventoryLabelY, 0x404040); }
}
