/*
 * Client handler for an armory button on inventory screens. Buttons are kept per screen in weak
 * maps, so entries go away once a screen is no longer referenced. The layout helper places the
 * button right of the recipe book button in the survival inventory, or at a fixed offset on the
 * creative inventory tab, and hides and disables it when it cannot be placed. Creative layout
 * states are logged only when they change, and pressing opens DemonArmorTabScreen with the current
 * screen handed to it.
 */
package com.Welmetro.goeciamod.client;

import com.Welmetro.goeciamod.GoeciaMod;
import com.Welmetro.goeciamod.client.gui.ArmoryButton;
import com.Welmetro.goeciamod.screen.DemonArmorTabScreen;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "goeciamod", value = Dist.CLIENT)
public class DemonArmorInventoryTabHandler {

    private static final boolean SHOW_ARMORY_BUTTON = false;

    /**
     * Weak keys let closed screens be collected without explicit removal.
     */
    private static final Map<Screen, ArmoryButton> BUTTONS = new WeakHashMap<>();
    /**
     * Holds the last logged creative state per screen, used to suppress repeated log lines.
     */
    private static final Map<Screen, String> CREATIVE_DEBUG_STATE = new WeakHashMap<>();

    private DemonArmorInventoryTabHandler() {
    }

    @SubscribeEvent
    public static void onScreenInit(ScreenEvent.Init.Post event) {
        return;
    }

    @SubscribeEvent
    public static void onScreenRender(ScreenEvent.Render.Pre event) {
    }

    private static void updateButtonLayout(Screen screen, ArmoryButton button) {
        if (screen instanceof InventoryScreen inventoryScreen) {
            ImageButton recipeBookButton = findRecipeBookButton(inventoryScreen, button);
            if (recipeBookButton == null) {
                // Both hidden and inactive, so the button is neither drawn nor clickable.
                button.f_93624_ = false;
                button.f_93623_ = false;
                return;
            }

            button.f_93624_ = true;
            button.f_93623_ = true;
            // Placed 2 px right of the recipe book button and top-aligned with it.
            button.m_252865_(recipeBookButton.m_252754_() + recipeBookButton.m_5711_() + 2);
            button.m_253211_(recipeBookButton.m_252907_());
        } else if (screen instanceof CreativeModeInventoryScreen creativeScreen) {
            // Shown only while the creative screen is on its inventory tab; other tabs hide and
            // disable it.
            boolean visible = creativeScreen.m_258017_();
            button.f_93624_ = visible;
            button.f_93623_ = visible;

            if (!visible) {
                logCreativeState(creativeScreen, "hidden:not_inventory_tab");
                return;
            }

            int left = creativeScreen.getGuiLeft();
            int top = creativeScreen.getGuiTop();

            // Posicion fija de depuracion relativa a la GUI.
            int debugX = left + 128;
            int debugY = top + 20;
            button.m_252865_(debugX);
            button.m_253211_(debugY);

            boolean inChildren = creativeScreen.m_6702_().contains(button);
            // True when the whole button lies within the screen bounds; it is only reported in the
            // log.
            boolean insideScreen = debugX >= 0 && debugY >= 0
                    && debugX + button.m_5711_() <= creativeScreen.f_96543_
                    && debugY + button.m_93694_() <= creativeScreen.f_96544_;

            logCreativeState(creativeScreen, "debug_visible:x=" + debugX
                    + ",y=" + debugY
                    + ",guiLeft=" + left
                    + ",guiTop=" + top
                    + ",inChildren=" + inChildren
                    + ",visible=" + button.f_93624_
                    + ",active=" + button.f_93623_
                    + ",insideScreen=" + insideScreen);
        }
    }

    private static ImageButton findRecipeBookButton(InventoryScreen screen, ArmoryButton ownButton) {
        for (GuiEventListener child : screen.m_6702_()) {
            // Skips the armory button itself, since it may also appear among the children as an
            // image button.
            if (child == ownButton || !(child instanceof ImageButton imageButton)) {
                continue;
            }

            // El boton del libro de recetas se reconoce por su tamano de 20x18.
            if (imageButton.m_5711_() == 20 && imageButton.m_93694_() == 18) {
                // Returns the first 20x18 image button in child order, or null if there is none.
                return imageButton;
            }
        }

        return null;
    }

    private static void logCreativeState(CreativeModeInventoryScreen screen, String state) {
        // put returns the prior state, which is null on the first call. So the first state per
        // screen is always logged, and a state repeated every frame is logged once.
        String previous = CREATIVE_DEBUG_STATE.put(screen, state);
        if (!state.equals(previous)) {
            GoeciaMod.LOGGER.info("[ArmoryButton][Creative] {}", state);
        }
    }

    private static void openDemonArmorTab(Screen screen, Button pressedButton) {
        // The current screen is passed to the new screen.
        screen.getMinecraft().m_91152_(new DemonArmorTabScreen(screen));
    }
}
