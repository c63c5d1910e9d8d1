/*
 * Points GeckoLib at the geometry, texture and animation files used to draw and animate a Servant,
 * all in the goeciamod namespace.
 */
package com.Welmetro.goeciamod.entity.monster.client.servant;

import com.Welmetro.goeciamod.entity.monster.Servant;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ServantModel extends GeoModel<Servant> {

     @Override
 public ResourceLocation getModelResource(Servant object) {
     return new ResourceLocation ("goeciamod","geo/sirviente.geo.json");
     }

@Override
public ResourceLocation getTextureResource(Servant object){
        return new ResourceLocation("goeciamod","textures/entity/servant/sriviente.png");
        }

@Override
public ResourceLocation getAnimationResource(Servant animatable) {
        return new ResourceLocation("goeciamod","animations/servant.animation.json");
        }
}
