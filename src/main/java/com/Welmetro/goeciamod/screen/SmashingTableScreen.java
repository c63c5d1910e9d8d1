/*
 * Renders the container screen for SmashingTableMenu as a 176 by 166 background from the mod's own
 * texture. While the menu reports isCrafting, it adds a progress arrow cut from the vanilla
 * furnace texture. The arrow's width comes from the menu's getScaledProgress on every frame, so
 * the screen shows only what the menu exposes.
 */
package com.Welmetro.goeciamod.screen;

import com.Welmetro.goeciamod.inventory.custom.SmashingTableMenu;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class SmashingTableScreen extends AbstractContainerScreen<SmashingTableMenu> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("goeciamod", "textures/gui/smashing_table.png");
    private static final ResourceLocation FURNACE_TEXTURE = new ResourceLocation("minecraft", "textures/gui/container/furnace.png");
    /**
     * Offset of the progress arrow inside the background, added to f_97735_ and f_97736_.
     */
    private static final int PROGRESS_X = 102;
    private static final int PROGRESS_Y = 49;
    private static final int PROGRESS_HEIGHT = 17;

    public SmashingTableScreen(SmashingTableMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        this.f_97726_ = 176;
        this.f_97727_ = 166;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        this.f_97728_ = 8;
        this.f_97729_ = 6;
        this.f_97730_ = 8;
        // Derived from the value set in the constructor, 166 - 94 = 72, so changing f_97727_ there
        // moves this too.
        this.f_97731_ = this.f_97727_ - 94;
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        RenderSystem.setShaderTexture(0, TEXTURE);
        int x = this.f_97735_;
        int y = this.f_97736_;
        guiGraphics.m_280163_(TEXTURE, x, y, 0.0F, 0.0F, this.f_97726_, this.f_97727_, 256, 256);
        if (f_97732_.isCrafting()) {
            int progressWidth = f_97732_.getScaledProgress();
            // Draw only the filled part of the arrow from furnace texture.
            RenderSystem.setShaderTexture(0, FURNACE_TEXTURE);
            // The source region starts at u 176, v 14 of the furnace sheet. The width is
            // progressWidth + 1, so a progress of 0 still draws one column and 11 draws 12.
            guiGraphics.m_280163_(FURNACE_TEXTURE, x + PROGRESS_X, y + PROGRESS_Y, 176.0F, 14.0F, progressWidth + 1, PROGRESS_HEIGHT, 256, 256);
        }
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        // Called last, so its output is drawn over everything painted before it.
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }
}
