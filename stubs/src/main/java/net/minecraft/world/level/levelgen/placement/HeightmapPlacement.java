// Stand-in for Minecraft's HeightmapPlacement: moves positions onto a heightmap.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.world.level.levelgen.Heightmap;

public class HeightmapPlacement extends PlacementModifier {
    public final Heightmap.Types heightmap;

    private HeightmapPlacement(Heightmap.Types heightmap) { this.heightmap = heightmap; }

    public static HeightmapPlacement m_191701_(Heightmap.Types heightmap) { return new HeightmapPlacement(heightmap); } // onHeightmap
}
