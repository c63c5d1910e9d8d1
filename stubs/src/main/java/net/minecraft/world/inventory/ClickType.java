// Stand-in for Minecraft's ClickType: the kinds of menu click the stand-in host can post.
package net.minecraft.world.inventory;

/**
 * Only two of Minecraft's click types exist here; swap, clone, throw, quick-craft and pickup-all
 * are absent.
 */
public enum ClickType {
    PICKUP, QUICK_MOVE
}
