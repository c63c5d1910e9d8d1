// Stand-in for Forge's ScreenEvent: screen init and render hooks.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.eventbus.api.Event;

public class ScreenEvent extends Event {
    /**
     * This stub drops the screen argument, while Forge's ScreenEvent keeps it and returns it from
     * getScreen.
     */
    public ScreenEvent(Screen screen) {
    }

    public static class Init extends ScreenEvent {
        public Init(Screen screen) {
            super(screen);
        }

        public static class Post extends Init {
            public Post(Screen screen) {
                super(screen);
            }
        }
    }

    public static class Render extends ScreenEvent {
        private final GuiGraphics guiGraphics;

        public Render(Screen screen, GuiGraphics g) {
            super(screen);
            this.guiGraphics = g;
        }

        public GuiGraphics getGuiGraphics() {
            return guiGraphics;
        }

        public static class Pre extends Render {
            public Pre(Screen screen, GuiGraphics g) {
                super(screen, g);
            }
        }
    }
}
