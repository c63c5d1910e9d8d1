// Stand-in for Minecraft's CreativeModeInventoryScreen: knows whether its inventory tab is open.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class CreativeModeInventoryScreen extends AbstractContainerScreen<AbstractContainerMenu> {
    public boolean inventoryTab;

    public CreativeModeInventoryScreen(AbstractContainerMenu menu, Inventory inventory) {
        super(menu, inventory, Component.m_237119_());
    }

    /**
     * Set by hand through inventoryTab, while Minecraft works it out from the selected tab.
     */
    public boolean m_258017_() { // isInventoryOpen
        return inventoryTab;
    }

    @Override
    protected void m_7286_(GuiGraphics g, float partialTick, int mouseX, int mouseY) {
    }
}
