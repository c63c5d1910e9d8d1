// Stand-in for Minecraft's Screen: title, size, child widgets; init and render record into GuiGraphics.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public class Screen {
    protected final Component f_96539_; // title
    protected Minecraft f_96541_; // minecraft
    public int f_96543_, f_96544_; // width, height
    protected Font f_96547_; // font
    private final List<GuiEventListener> children = new ArrayList<>();

    protected Screen(Component title) {
        this.f_96539_ = title;
    }

    // init(minecraft, width, height): clears the widgets and runs the screen's own init
    public final void m_6575_(Minecraft minecraft, int width, int height) {
        this.f_96541_ = minecraft;
        this.f_96547_ = minecraft.f_91062_;
        this.f_96543_ = width;
        this.f_96544_ = height;
        children.clear();
        m_7856_();
    }

    protected void m_7856_() { // init
    }

    public Minecraft getMinecraft() {
        return f_96541_;
    }

    public List<? extends GuiEventListener> m_6702_() { // children
        return children;
    }

    protected <T extends GuiEventListener> T m_142416_(T widget) { // addRenderableWidget
        children.add(widget);
        return widget;
    }

    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) { // render
        for (GuiEventListener child : children) {
            if (child instanceof Button b) b.m_88315_(g, mouseX, mouseY, partialTick);
        }
    }

    public void m_280273_(GuiGraphics g) { // renderBackground
        // One flat fill; Minecraft draws a gradient over a world, or a dirt background without
        // one.
        g.m_280509_(0, 0, f_96543_, f_96544_, 0xC0101010);
    }

    public boolean m_7043_() { // isPauseScreen
        return true;
    }
}
