// Stand-in for Minecraft's DarkOakTrunkPlacer: its heights, as given.
package net.minecraft.world.level.levelgen.feature.trunkplacers;

public class DarkOakTrunkPlacer extends TrunkPlacer {
    public DarkOakTrunkPlacer(int baseHeight, int heightRandA, int heightRandB) { super(baseHeight, heightRandA, heightRandB); }
}
