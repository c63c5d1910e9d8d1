/*
 * Block entity for the dish that carries a GeckoLib animatable cache so the model renderer can
 * draw it; it registers no animation controllers, so the model stays in its default pose.
 */
package com.Welmetro.goeciamod.block.custom.tile;

import com.Welmetro.goeciamod.entity.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Block entity behind the dish; it only exists so GeckoLib can draw the model, and has no animation.
 */
public class DishTileEntity extends BlockEntity implements GeoBlockEntity {
    /**
     * One cache per block entity, bound to this instance.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public DishTileEntity(BlockPos pos, BlockState state) {
        // Uses the DISH_TILE type, matching what DishBlock creates.
        super(ModBlockEntities.DISH_TILE.get(), pos, state);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
