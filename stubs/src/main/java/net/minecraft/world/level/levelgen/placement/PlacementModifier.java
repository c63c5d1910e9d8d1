// Stand-in for Minecraft's PlacementModifier: base of the placement steps, which here only hold their values.
package net.minecraft.world.level.levelgen.placement;

public abstract class PlacementModifier {
}
