/*
 * Maps a SwampImp to the same imp geometry and animation files as the nether imp, so the two
 * differ only in the green texture returned here.
 */
package com.Welmetro.goeciamod.entity.monster.client.imp.greenimp;

import com.Welmetro.goeciamod.entity.monster.SwampImp;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class GreenImpModel extends GeoModel<SwampImp> {

    @Override
    public ResourceLocation getModelResource(SwampImp object) {
        return new ResourceLocation ("goeciamod","geo/imp.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(SwampImp object){
        return new ResourceLocation("goeciamod","textures/entity/imp/greenimptexture.png");
    }

    @Override
    public ResourceLocation getAnimationResource(SwampImp animatable) {
        return new ResourceLocation("goeciamod","animations/imp.animation.json");
    }
}
