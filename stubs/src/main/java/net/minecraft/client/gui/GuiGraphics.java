// Stand-in for Minecraft's GuiGraphics: records fills, blits, strings and items in lists instead of drawing.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public record Fill(int x1, int y1, int x2, int y2, int color) {}
    public record Blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height) {}
    public record Text(String text, int x, int y, int color) {}
    public record Item(ItemStack stack, int x, int y) {}

    public final List<Fill> fills = new ArrayList<>();
    public final List<Blit> blits = new ArrayList<>();
    public final List<Text> strings = new ArrayList<>();
    public final List<Item> items = new ArrayList<>();
    private final PoseStack pose = new PoseStack();
    private final int width, height;

    public GuiGraphics(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int m_280182_() { // guiWidth
        return width;
    }

    public int m_280206_() { // guiHeight
        return height;
    }

    public PoseStack m_280168_() { // pose
        return pose;
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int color) { // fill
        fills.add(new Fill(x1, y1, x2, y2, color));
    }

    /**
     * texWidth and texHeight are dropped and nothing is drawn, while Minecraft's blit uses them to
     * scale u and v into the texture.
     */
    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) { // blit
        blits.add(new Blit(texture, x, y, u, v, width, height));
    }

    public int m_280488_(Font font, String text, int x, int y, int color) { // drawString
        strings.add(new Text(text, x, y, color));
        return x + font.m_92895_(text);
    }

    /**
     * The shadow flag is ignored here, while Minecraft draws a drop shadow when it is true.
     */
    public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) { // drawString
        return m_280488_(font, text.getString(), x, y, color);
    }

    public void m_280480_(ItemStack stack, int x, int y) { // renderItem
        items.add(new Item(stack, x, y));
    }
}
