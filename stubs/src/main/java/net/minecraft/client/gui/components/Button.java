// Stand-in for Minecraft's Button: a widget with position, size, visibility and active state.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public class Button implements GuiEventListener {
    private int x, y;
    protected final int width, height;
    public boolean f_93623_ = true; // active
    public boolean f_93624_ = true; // visible
    protected float f_93625_ = 1.0F; // alpha

    /**
     * The message and press handler are not stored, so there is no label and nothing can call
     * onPress, while Minecraft's Button keeps both.
     */
    protected Button(int x, int y, int width, int height, Component message, OnPress onPress) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public static Builder m_253074_(Component message, OnPress onPress) { // builder
        return new Builder(message, onPress);
    }

    public int m_252754_() { return x; } // getX
    public int m_252907_() { return y; } // getY
    public void m_252865_(int x) { this.x = x; } // setX
    public void m_253211_(int y) { this.y = y; } // setY
    public int m_5711_() { return width; } // getWidth
    public int m_93694_() { return height; } // getHeight

    public void m_257544_(Tooltip tooltip) { // setTooltip: tooltips are not drawn
    }

    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) { // render
        if (f_93624_) m_87963_(g, mouseX, mouseY, partialTick);
    }

    /**
     * A flat grey fill stands in for Minecraft's textured button face and centred label.
     */
    public void m_87963_(GuiGraphics g, int mouseX, int mouseY, float partialTick) { // renderWidget
        g.m_280509_(x, y, x + width, y + height, 0xFF808080);
    }

    public interface OnPress {
        void m_93750_(Button button); // onPress
    }

    public static class Builder {
        private final Component message;
        private final OnPress onPress;
        private int x, y, width = 150, height = 20;

        Builder(Component message, OnPress onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public Builder m_252794_(int x, int y) { // pos
            this.x = x;
            this.y = y;
            return this;
        }

        public Builder m_253046_(int width, int height) { // size
            this.width = width;
            this.height = height;
            return this;
        }

        public Button m_253136_() { // build
            return new Button(x, y, width, height, message, onPress);
        }
    }
}
