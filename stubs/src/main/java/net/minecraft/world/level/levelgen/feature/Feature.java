// Stand-in for Minecraft's Feature: vanilla features only record their placements; mod features run their own code.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;

public abstract class Feature<FC extends FeatureConfiguration> {
    public static final List<FeaturePlaceContext<?>> PLACEMENTS = new CopyOnWriteArrayList<>(); // host-side: vanilla placements asked for
    public static final Feature<TreeConfiguration> f_65760_ = vanilla("tree");
    public static final Feature<RandomPatchConfiguration> f_65761_ = vanilla("random_patch");
    public static final Feature<SimpleBlockConfiguration> f_65741_ = vanilla("simple_block");
    public static final Feature<OreConfiguration> f_65731_ = vanilla("ore");

    private final Codec<FC> codec;

    public Feature(Codec<FC> codec) { this.codec = codec; }

    public abstract boolean m_142674_(FeaturePlaceContext<FC> context); // place

    public boolean m_225028_(FC config, WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos origin) { // place
        return m_142674_(new FeaturePlaceContext<>(Optional.empty(), level, generator, random, origin, config));
    }

    private static <C extends FeatureConfiguration> Feature<C> vanilla(String id) {
        return Registry.m_122965_(BuiltInRegistries.FEATURE, id, new Feature<C>(null) {
            // Vanilla features here only add the context to PLACEMENTS and report success, unlike
            // Minecraft, where tree, ore and patch features place blocks and can fail.
            @Override public boolean m_142674_(FeaturePlaceContext<C> context) { return PLACEMENTS.add(context); }
        });
    }
}
