// Stand-in for Minecraft's ThreeLayersFeatureSize: limits and layer sizes, as given.
package net.minecraft.world.level.levelgen.feature.featuresize;

import java.util.OptionalInt;

/**
 * Only holds values; Minecraft's also computes size per height.
 */
public class ThreeLayersFeatureSize extends FeatureSize {
    public final int limit, upperLimit, lowerSize, middleSize, upperSize;

    public ThreeLayersFeatureSize(int limit, int upperLimit, int lowerSize, int middleSize, int upperSize, OptionalInt minClippedHeight) {
        super(minClippedHeight);
        this.limit = limit;
        this.upperLimit = upperLimit;
        this.lowerSize = lowerSize;
        this.middleSize = middleSize;
        this.upperSize = upperSize;
    }
}
