// Stand-in for Forge's RenderGuiOverlayEvent: fired before (cancellable) and after each HUD layer.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.client.gui.overlay.NamedGuiOverlay;
import net.minecraftforge.eventbus.api.Event;

public class RenderGuiOverlayEvent extends Event {
    private final GuiGraphics guiGraphics;
    private final NamedGuiOverlay overlay;

    /**
     * Window and partial tick are accepted but dropped here, while Forge's event keeps them for
     * getWindow and getPartialTick.
     */
    public RenderGuiOverlayEvent(Window window, GuiGraphics guiGraphics, float partialTick, NamedGuiOverlay overlay) {
        this.guiGraphics = guiGraphics;
        this.overlay = overlay;
    }

    public GuiGraphics getGuiGraphics() { return guiGraphics; }
    public NamedGuiOverlay getOverlay() { return overlay; }

    public static class Pre extends RenderGuiOverlayEvent {
        public Pre(Window window, GuiGraphics g, float partialTick, NamedGuiOverlay overlay) {
            super(window, g, partialTick, overlay);
        }
    }

    public static class Post extends RenderGuiOverlayEvent {
        public Post(Window window, GuiGraphics g, float partialTick, NamedGuiOverlay overlay) {
            super(window, g, partialTick, overlay);
        }
    }
}
