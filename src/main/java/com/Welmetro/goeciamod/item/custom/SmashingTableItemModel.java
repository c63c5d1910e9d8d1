/*
 * Geckolib model for the smashing table item that always returns the same geometry and texture
 * files in the goeciamod namespace and no animation file, whatever the stack.
 */
package com.Welmetro.goeciamod.item.custom;

import com.Welmetro.goeciamod.item.SmashingTableItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SmashingTableItemModel extends GeoModel<SmashingTableItem> {
    @Override
    public ResourceLocation getModelResource(SmashingTableItem object) {
        return new ResourceLocation("goeciamod", "geo/smashing.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(SmashingTableItem object) {
        return new ResourceLocation("goeciamod", "textures/block/smash.png");
    }

    @Override
    public ResourceLocation getAnimationResource(SmashingTableItem animatable) {
        return null;
    }
}
