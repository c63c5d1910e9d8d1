/*
 * Gives each placed plushie a GeckoLib instance cache that the renderer reads through
 * getAnimatableInstanceCache; with registerControllers left empty, nothing animates.
 */
package com.Welmetro.goeciamod.entity.block;

import com.Welmetro.goeciamod.entity.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Block entity shared by every plushie block; GeckoLib draws the model, which has no animation.
 */
public class PlushieBlockEntity extends BlockEntity implements GeoBlockEntity {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public PlushieBlockEntity(BlockPos pos, BlockState state) {
        // Every instance takes the ESTEMZ_PLUSHIE type, whichever plushie block created it.
        super(ModBlockEntities.ESTEMZ_PLUSHIE.get(), pos, state);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        // The same cache object is returned on each call, so GeckoLib keeps its per-instance state
        // there.
        return cache;
    }
}
