/*
 * Button that draws the vanilla recipe-button texture tinted brown, with an item icon scaled up
 * slightly and drawn on top; its text appears only as a tooltip.
 */
package com.Welmetro.goeciamod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class ArmoryButton extends ImageButton {
    private static final ResourceLocation RECIPE_BUTTON_LOCATION = new ResourceLocation("textures/gui/recipe_button.png");
    private final ItemStack icon;

    public ArmoryButton(int pX, int pY, ItemStack pIcon, Button.OnPress pOnPress, Component pTooltip) {
        // 20x18 button cut from UV 0,0 of a 256x256 sheet, with the hovered image 19 pixels lower;
        // the message is empty.
        super(pX, pY, 20, 18, 0, 0, 19, RECIPE_BUTTON_LOCATION, 256, 256, pOnPress, Component.m_237119_());
        this.icon = pIcon;
        this.m_257544_(Tooltip.m_257550_(pTooltip));
    }

    @Override
    public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // The tint keeps the widget's alpha and is reset to white afterwards, so later draws are
        // not tinted.
        RenderSystem.setShaderColor(0.72F, 0.56F, 0.34F, this.f_93625_);
        super.m_87963_(guiGraphics, mouseX, mouseY, partialTick);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        guiGraphics.m_280168_().m_85836_();
        // Z 200 lifts the icon above the button, and the 1.1 scale enlarges it about the button
        // corner; the pop restores the pose.
        guiGraphics.m_280168_().m_252880_(this.m_252754_() + 0.5F, this.m_252907_() - 0.25F, 200.0F);
        guiGraphics.m_280168_().m_85841_(1.1F, 1.1F, 1.0F);
        guiGraphics.m_280480_(this.icon, 0, 0);
        guiGraphics.m_280168_().m_85849_();
    }
}
