// Stand-in for Minecraft's PieceGenerator: makes the pieces of a structure start.
package net.minecraft.world.level.levelgen.structure.pieces;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public interface PieceGenerator<C extends FeatureConfiguration> {
    record Context<C extends FeatureConfiguration>(C config) {
    }
}
