// Stand-in for Minecraft's InteractionHand: the two hands.
package net.minecraft.world;

public enum InteractionHand {
    /**
     * No OFF_HAND, unlike Minecraft.
     */
    MAIN_HAND
}
