// Stand-in for Minecraft's AbstractTreeGrower: picks a configured tree feature and places it where the sapling stood.
package net.minecraft.world.level.block.grower;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public abstract class AbstractTreeGrower {
    protected abstract ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean flowers); // getConfiguredFeature

    public boolean m_213817_(ServerLevel level, ChunkGenerator gen, BlockPos pos, BlockState state, RandomSource random) { // growTree
        // Never looks for nearby flowers, unlike Minecraft.
        ResourceKey<ConfiguredFeature<?, ?>> key = m_213888_(random, false);
        return key != null && place(level, gen, pos, state, random, key, List.of(pos));
    }

    /** Clears the saplings, places the feature at {@code at}; puts the saplings back when it fails. */
    protected static boolean place(ServerLevel level, ChunkGenerator gen, BlockPos at, BlockState sapling, RandomSource random,
                                   ResourceKey<ConfiguredFeature<?, ?>> key, List<BlockPos> saplings) {
        ConfiguredFeature<?, ?> feature = level.m_9598_().m_175515_(Registries.f_256911_).m_6246_(key);
        if (feature == null) return false;
        // Saplings become air; for a single sapling Minecraft leaves the spot's fluid block
        // instead.
        for (BlockPos p : saplings) level.m_7731_(p, Blocks.f_50016_.m_49966_(), 4);
        if (feature.m_224953_(level, gen, random, at)) return true;
        for (BlockPos p : saplings) level.m_7731_(p, sapling, 4);
        return false;
    }
}
