/*
 * Gives GeckoLib the imp geometry, texture and animation files in the goeciamod namespace for
 * rendering a NetherImp.
 */
package com.Welmetro.goeciamod.entity.monster.client.imp;

import com.Welmetro.goeciamod.entity.monster.NetherImp;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ImpModel extends GeoModel<NetherImp> {

    @Override
    public ResourceLocation getModelResource(NetherImp object) {
        return new ResourceLocation ("goeciamod","geo/imp.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(NetherImp object){
        return new ResourceLocation("goeciamod","textures/entity/imp/imp.png");
    }

    @Override
    public ResourceLocation getAnimationResource(NetherImp animatable) {
        return new ResourceLocation("goeciamod","animations/imp.animation.json");
    }
}
