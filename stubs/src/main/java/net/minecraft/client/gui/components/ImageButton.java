// Stand-in for Minecraft's ImageButton: a button drawn from a texture region, shifted down when hovered.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class ImageButton extends Button {
    private final ResourceLocation texture;
    private final int u, v, hoverOffset, texWidth, texHeight;

    public ImageButton(int x, int y, int width, int height, int u, int v, int hoverOffset, ResourceLocation texture,
                       int texWidth, int texHeight, OnPress onPress, Component message) {
        super(x, y, width, height, message, onPress);
        this.texture = texture;
        this.u = u;
        this.v = v;
        this.hoverOffset = hoverOffset;
        this.texWidth = texWidth;
        this.texHeight = texHeight;
    }

    @Override
    public void m_87963_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        int x = m_252754_(), y = m_252907_();
        boolean hovered = mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
        // Only mouse hover shifts v here, while Minecraft's ImageButton also shifts it for
        // keyboard focus, and by twice the offset when inactive.
        g.m_280163_(texture, x, y, u, v + (hovered ? hoverOffset : 0), width, height, texWidth, texHeight);
    }
}
