// Stand-in for Minecraft's ItemDisplayContext: where an item model is drawn.
package net.minecraft.world.item;

/**
 * The game also has hand contexts.
 */
public enum ItemDisplayContext {
    NONE, HEAD, GUI, GROUND, FIXED
}
