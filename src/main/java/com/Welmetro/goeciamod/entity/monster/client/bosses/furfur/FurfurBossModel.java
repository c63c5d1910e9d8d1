/*
 * Gives GeckoLib the geometry and texture locations for FurfurBoss in the goeciamod namespace,
 * reusing the geometry file named firstdemonmodel. The animation lookup returns null, so no
 * animation file is named.
 */
package com.Welmetro.goeciamod.entity.monster.client.bosses.furfur;

import com.Welmetro.goeciamod.entity.monster.bosses.furfur.FurfurBoss;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FurfurBossModel extends GeoModel<FurfurBoss> {

    @Override
    public ResourceLocation getModelResource(FurfurBoss object) {
        return new ResourceLocation("goeciamod", "geo/firstdemonmodel.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(FurfurBoss object){
        return new ResourceLocation("goeciamod","textures/entity/bosses/furfur/texture.png");
    }

    @Override
    public ResourceLocation getAnimationResource(FurfurBoss animatable) {
        return null;
    }
}
