/*
 * Tree grower that maps magical saplings to one configured tree feature.
 */
package com.Welmetro.goeciamod.world.feature.treegrowers;

import com.Welmetro.goeciamod.world.feature.ModOreConfiguredFeatures;

import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

import org.jetbrains.annotations.Nullable;

public class MagicalTreeGrower extends AbstractTreeGrower {
    @Nullable
    @Override
    protected ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource p_213888_, boolean p_213889_) {
        // The same key comes back whatever the random source or boolean argument, so growth never
        // varies the chosen feature.
        return ModOreConfiguredFeatures.MAGICAL_TREE;
    }
}
