/*
 * Draws the fan's container screen and a toggle button that drives the shared area preview. The
 * preview flag starts from FanAreaPreview's current state, so reopening the screen keeps the
 * button in step. Toggling on stores the menu's fan position and push box, and toggling off clears
 * them. While the preview is on, every frame stores the box again, so changes to the upgrade slots
 * show at once.
 */
package com.zenrotra.mobfans.client;

import com.zenrotra.mobfans.menu.FanMenu;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;

public class FanScreen extends AbstractContainerScreen<FanMenu> {
    private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath("mobfans", "textures/gui/fan.png");
    private static final int PUSH_LABEL_COLOR = 0x2F5F78;
    private static final int AREA_LABEL_COLOR = 0x6B4A24;
    private boolean preview;

    public FanScreen(FanMenu menu, Inventory playerInventory, Component title) {
        // 176 by 176 is the GUI image size, which the blit in extractContents cuts from a 256 by
        // 256 texture.
        super(menu, playerInventory, title, 176, 176);
        this.titleLabelX = 8;
        this.titleLabelY = 6;
        this.inventoryLabelX = 8;
        this.inventoryLabelY = 82;
        this.preview = FanAreaPreview.isEnabled();
    }

    @Override
    protected void init() {
        super.init();
        addRenderableWidget(Button.builder(previewLabel(), button -> {
            // The flag flips first so that previewLabel reads the new state when the button text
            // is updated.
            preview = !preview;
            button.setMessage(previewLabel());
            if (preview) {
                FanAreaPreview.set(menu.getFanPos(), menu.createPreviewBox());
            } else {
                FanAreaPreview.clear();
            }
        }).bounds(leftPos + 7, topPos + 53, 160, 20).build());
    }

    @Override
    public void extractContents(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        if (preview) {
            FanAreaPreview.set(menu.getFanPos(), menu.createPreviewBox());
        }
        graphics.blit(RenderPipelines.GUI_TEXTURED, TEXTURE, leftPos, topPos, 0.0f, 0.0f, imageWidth, imageHeight, 256, 256);
        super.extractContents(graphics, mouseX, mouseY, partialTick);
        // Each label is centred over its 16-pixel slot by adding 8 to the slot's x.
        graphics.centeredText(font, Component.translatable("gui.mobfans.push"), leftPos + FanMenu.PUSH_SLOT_X + 8, topPos + 15, PUSH_LABEL_COLOR);
        graphics.centeredText(font, Component.translatable("gui.mobfans.area"), leftPos + FanMenu.AREA_SLOT_X + 8, topPos + 15, AREA_LABEL_COLOR);
    }

    private Component previewLabel() {
        return Component.translatable(preview ? "gui.mobfans.preview_on" : "gui.mobfans.preview");
    }
}
