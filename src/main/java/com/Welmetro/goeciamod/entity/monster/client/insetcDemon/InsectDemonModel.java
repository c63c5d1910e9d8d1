/*
 * Points GeckoLib at the insectdemon geometry, texture and animation files in the goeciamod
 * namespace, so an InsectDemon renders and animates from those three resources.
 */
package com.Welmetro.goeciamod.entity.monster.client.insetcDemon;

import com.Welmetro.goeciamod.entity.monster.InsectDemon;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class InsectDemonModel extends GeoModel<InsectDemon> {

    @Override
    public ResourceLocation getModelResource(InsectDemon object) {
      return new ResourceLocation ("goeciamod","geo/insectdemon.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(InsectDemon object){
       return new ResourceLocation("goeciamod","textures/entity/insectdemon/insectdemon.png");
   }

    @Override
    public ResourceLocation getAnimationResource(InsectDemon animatable) {
    return new ResourceLocation("goeciamod","animations/insectdemon.animation.json");
}
}
