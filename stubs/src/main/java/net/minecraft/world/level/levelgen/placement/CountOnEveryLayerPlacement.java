// Stand-in for Minecraft's CountOnEveryLayerPlacement: a count on each surface layer.
package net.minecraft.world.level.levelgen.placement;

public class CountOnEveryLayerPlacement extends PlacementModifier {
    public final int count;

    private CountOnEveryLayerPlacement(int count) { this.count = count; }

    public static CountOnEveryLayerPlacement m_191604_(int count) { return new CountOnEveryLayerPlacement(count); } // of
}
