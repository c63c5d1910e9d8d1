/*
 * Tree grower for duskwood saplings that supplies only a mega tree feature.
 */
package com.Welmetro.goeciamod.world.feature.treegrowers;

import com.Welmetro.goeciamod.world.feature.ModOreConfiguredFeatures;

import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractMegaTreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

import org.jetbrains.annotations.Nullable;

public class DuskwoodTreeGrower extends AbstractMegaTreeGrower {
    @Nullable
    @Override
    protected ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource p_213888_, boolean p_213889_) {
        // Returning null here means no single-sapling tree is ever chosen, whatever the random
        // source or boolean argument.
        return null;
    }

    @Nullable
    @Override
    protected ResourceKey<ConfiguredFeature<?, ?>> m_213566_(RandomSource p_213566_) {
        // Gives the duskwood tree key as the mega variant used when saplings form a 2x2
        // arrangement.
        return ModOreConfiguredFeatures.DUSKWOOD_TREE;
    }
}
