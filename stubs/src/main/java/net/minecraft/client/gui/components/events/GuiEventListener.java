// Stand-in for Minecraft's GuiEventListener: marker for screen children.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
}
