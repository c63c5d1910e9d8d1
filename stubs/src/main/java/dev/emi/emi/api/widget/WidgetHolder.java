// Stand-in for EMI's WidgetHolder: where a recipe places its widgets.
package dev.emi.emi.api.widget;

import java.util.ArrayList;
import java.util.List;

import dev.emi.emi.api.stack.EmiIngredient;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public interface WidgetHolder {
    SlotWidget addSlot(EmiIngredient ingredient, int x, int y);

    /**
     * These add methods return nothing in this stub, while EMI's return the widget they create so
     * the caller can set it up further.
     */
    void addFillingArrow(int x, int y, int time);

    void addText(Component text, int x, int y, int color, boolean shadow);

    void addTexture(ResourceLocation texture, int x, int y, int width, int height, int u, int v, int regionWidth, int regionHeight,
                    int textureWidth, int textureHeight);

    void addAnimatedTexture(ResourceLocation texture, int x, int y, int width, int height, int u, int v, int regionWidth, int regionHeight,
                            int textureWidth, int textureHeight, int time, boolean horizontal, boolean endToStart, boolean fullToEmpty);

    // host: a holder that records what a recipe places
    class Recorder implements WidgetHolder {
        public final List<SlotWidget> slots = new ArrayList<>();
        public final List<String> others = new ArrayList<>();

        public SlotWidget addSlot(EmiIngredient ingredient, int x, int y) {
            SlotWidget s = new SlotWidget(ingredient, x, y);
            slots.add(s);
            return s;
        }

        public void addFillingArrow(int x, int y, int time) {
            others.add("arrow " + x + "," + y + " " + time + "ms");
        }

        public void addText(Component text, int x, int y, int color, boolean shadow) {
            others.add("text " + x + "," + y + " " + text.getString());
        }

        public void addTexture(ResourceLocation texture, int x, int y, int width, int height, int u, int v, int regionWidth,
                               int regionHeight, int textureWidth, int textureHeight) {
            others.add("texture " + x + "," + y + " " + texture);
        }

        public void addAnimatedTexture(ResourceLocation texture, int x, int y, int width, int height, int u, int v, int regionWidth,
                                       int regionHeight, int textureWidth, int textureHeight, int time, boolean horizontal,
                                       boolean endToStart, boolean fullToEmpty) {
            others.add("animated " + x + "," + y + " " + texture + " " + time + "ms");
        }
    }
}
