// Stand-in for Forge's NamedGuiOverlay: the id of one HUD layer.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.resources.ResourceLocation;

/**
 * Forge's record also carries the overlay; this one holds only the id.
 */
public record NamedGuiOverlay(ResourceLocation id) {
}
