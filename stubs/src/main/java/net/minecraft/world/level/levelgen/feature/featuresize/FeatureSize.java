// Stand-in for Minecraft's FeatureSize: the tree's minimum clipped height.
package net.minecraft.world.level.levelgen.feature.featuresize;

import java.util.OptionalInt;

public abstract class FeatureSize {
    public final OptionalInt minClippedHeight;

    protected FeatureSize(OptionalInt minClippedHeight) { this.minClippedHeight = minClippedHeight; }
}
