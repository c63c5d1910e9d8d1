/*
 * Turns exposed black end stone into end grass across the 16 by 16 chunk square that contains the
 * placement origin, but only in the Veinstone End biome. The placement override walks every column
 * of that square and passes each one to accentSurface. It ORs the results together, so it reports
 * whether any block changed.
 */
package com.Welmetro.goeciamod.world.feature.custom;

import com.Welmetro.goeciamod.block.ModBlocks;
import com.Welmetro.goeciamod.world.biome.end.VeinstoneEndBiome;
import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class EndBiomeSurfaceFeature extends Feature<NoneFeatureConfiguration> {
    private static final BlockState END_GRASS =
            ModBlocks.END_GRASS.get().m_49966_();

    public EndBiomeSurfaceFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        BlockPos origin = context.m_159777_();
        // Shifting right and then left by four clears the low four bits, which rounds down to a
        // multiple of 16 even for negative values. For example, x = -5 becomes -1 and then -16, so
        // columns -16 to -1 are covered.
        int minX = SectionToBlockCoord(origin.m_123341_() >> 4);
        int minZ = SectionToBlockCoord(origin.m_123343_() >> 4);
        int maxX = minX + 15;
        int maxZ = minZ + 15;

        boolean changed = false;
        for (int x = minX; x <= maxX; x++) {
            for (int z = minZ; z <= maxZ; z++) {
                // Using |= rather than a short-circuit || means every column is still processed
                // after the first change.
                changed |= accentSurface(level, x, z);
            }
        }

        return changed;
    }

    private static int SectionToBlockCoord(int sectionCoord) {
        return sectionCoord << 4;
    }

    /**
     * Replaces one column's top block only when the height, biome, block and air checks all pass,
     * and returns true only when it writes.
     */
    private boolean accentSurface(WorldGenLevel level, int x, int z) {
        // The worldgen surface heightmap gives the first position above the highest non-air block,
        // so subtracting one reaches the surface block itself.
        int topY = level.m_6924_(Heightmap.Types.WORLD_SURFACE_WG, x, z) - 1;
        // Columns whose top is at or below the minimum build height are skipped.
        if (topY <= level.m_141937_()) {
            return false;
        }

        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos(x, topY, z);
        if (!level.m_204166_(pos).m_203565_(VeinstoneEndBiome.VEINSTONE_END_BIOME_KEY)) {
            return false;
        }

        if (!level.m_8055_(pos).m_60713_(ModBlocks.BLACK_END_STONE.get())) {
            return false;
        }

        BlockPos.MutableBlockPos abovePos = new BlockPos.MutableBlockPos(x, topY + 1, z);
        // The block above must be air, so grass goes only on an exposed surface.
        if (!level.m_8055_(abovePos).m_60795_()) {
            return false;
        }

        // Flag 2 sends the change to clients without triggering neighbour block updates.
        level.m_7731_(pos, END_GRASS, 2);
        return true;
    }
}
