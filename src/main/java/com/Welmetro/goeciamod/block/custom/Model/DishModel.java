/*
 * Supplies fixed GeckoLib resources for the dish tile entity: one geometry, one texture under the
 * goeciamod namespace, no animation, and a render type built from that texture. Every dish entity
 * gets the same resources.
 */
package com.Welmetro.goeciamod.block.custom.Model;

import com.Welmetro.goeciamod.block.custom.tile.DishTileEntity;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class DishModel extends GeoModel<DishTileEntity> {

    @Override
    public ResourceLocation getModelResource(DishTileEntity object) {
        // A new ResourceLocation is built on each call, with the same value each time.
        return new ResourceLocation("goeciamod", "geo/dish.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(DishTileEntity object) {
        return new ResourceLocation("goeciamod", "textures/block/platito.png");
    }

    @Override
    public ResourceLocation getAnimationResource(DishTileEntity animatable) {
        return null;
    }

    @Override
    public RenderType getRenderType(DishTileEntity animatable, ResourceLocation texture) {
        return RenderType.m_110473_(getTextureResource(animatable));
    }
}
