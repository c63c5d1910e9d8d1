// Stand-in for Minecraft's AbstractMegaTreeGrower: a 2x2 of saplings grows the mega feature, else the single one.
package net.minecraft.world.level.block.grower;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

/**
 * Grows the mega tree when the sapling is one corner of a 2x2 square of the same block, trying the
 * four squares that contain it; otherwise it grows the single tree.
 */
public abstract class AbstractMegaTreeGrower extends AbstractTreeGrower {
    protected abstract ResourceKey<ConfiguredFeature<?, ?>> m_213566_(RandomSource random); // getConfiguredMegaFeature

    @Override public boolean m_213817_(ServerLevel level, ChunkGenerator gen, BlockPos pos, BlockState state, RandomSource random) {
        for (int i = 0; i >= -1; --i) for (int j = 0; j >= -1; --j) {
            if (!m_59998_(state, level, pos, i, j)) continue;
            ResourceKey<ConfiguredFeature<?, ?>> key = m_213566_(random);
            if (key == null) return false;
            BlockPos c = pos.m_7918_(i, 0, j);
            return place(level, gen, c, state, random, key, List.of(c, c.m_7918_(1, 0, 0), c.m_7918_(0, 0, 1), c.m_7918_(1, 0, 1)));
        }
        return super.m_213817_(level, gen, pos, state, random);
    }

    public static boolean m_59998_(BlockState state, BlockGetter level, BlockPos pos, int dx, int dz) { // isTwoByTwoSapling
        for (int x = 0; x <= 1; x++) for (int z = 0; z <= 1; z++)
            if (!level.m_8055_(pos.m_7918_(dx + x, 0, dz + z)).m_60713_(state.m_60734_())) return false;
        return true;
    }
}
