// Stand-in for Minecraft's CherryTrunkPlacer: heights and branch shape, as given.
package net.minecraft.world.level.levelgen.feature.trunkplacers;

import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.util.valueproviders.UniformInt;

/**
 * Only stores the values; Minecraft's placer also builds the trunk and branches.
 */
public class CherryTrunkPlacer extends TrunkPlacer {
    public final IntProvider branchCount, branchHorizontalLength, branchEndOffsetFromTop;
    public final UniformInt branchStartOffsetFromTop;

    public CherryTrunkPlacer(int baseHeight, int heightRandA, int heightRandB, IntProvider branchCount, IntProvider branchHorizontalLength,
                             UniformInt branchStartOffsetFromTop, IntProvider branchEndOffsetFromTop) {
        super(baseHeight, heightRandA, heightRandB);
        this.branchCount = branchCount;
        this.branchHorizontalLength = branchHorizontalLength;
        this.branchStartOffsetFromTop = branchStartOffsetFromTop;
        this.branchEndOffsetFromTop = branchEndOffsetFromTop;
    }
}
