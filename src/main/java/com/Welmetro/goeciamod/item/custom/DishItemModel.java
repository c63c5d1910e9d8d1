/*
 * Geckolib model for dish items that returns the same geometry and texture for every stack and no
 * animation file, so nothing changes with item state.
 */
package com.Welmetro.goeciamod.item.custom;

import com.Welmetro.goeciamod.item.DishItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class DishItemModel extends GeoModel<DishItem> {
    @Override
    public ResourceLocation getModelResource(DishItem object) {
        return new ResourceLocation("goeciamod", "geo/dish.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(DishItem object) {
        return new ResourceLocation("goeciamod", "textures/block/platito.png");
    }

    @Override
    public ResourceLocation getAnimationResource(DishItem animatable) {
        return null;
    }
}
