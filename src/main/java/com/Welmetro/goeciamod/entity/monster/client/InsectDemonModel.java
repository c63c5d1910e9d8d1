/*
 * Tells GeckoLib where to find the InsectDemon's geometry, texture and animation files, all under
 * the goeciamod namespace. Each of the three overrides ignores its entity argument and returns a
 * fixed location, so every instance shares one model, one skin and one animation set.
 */
package com.Welmetro.goeciamod.entity.monster.client;

import com.Welmetro.goeciamod.entity.monster.InsectDemon;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class InsectDemonModel extends AnimatedGeoModel<InsectDemon> {
    @Override
    public ResourceLocation getModelResource(InsectDemon object) {
        return new ResourceLocation("goeciamod", "geo/insectdemon.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(InsectDemon object) {
        return new ResourceLocation("goeciamod", "textures/entity/insectdemon/insectdemon.png");
    }

    @Override
    public ResourceLocation getAnimationResource(InsectDemon animatable) {
        return new ResourceLocation("goeciamod", "animations/insectdemon.animation.json");
    }
}
