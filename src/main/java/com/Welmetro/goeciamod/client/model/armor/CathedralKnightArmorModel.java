/*
 * Supplies GeckoLib with the cathedral knight armor's geometry, texture and animation files; the
 * renderer builds one of these models and asks it for each file when drawing the armor.
 */
package com.Welmetro.goeciamod.client.model.armor;

import com.Welmetro.goeciamod.item.armors.CathedralKnightArmorItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class CathedralKnightArmorModel extends AnimatedGeoModel<CathedralKnightArmorItem> {
    @Override
    public ResourceLocation getModelResource(CathedralKnightArmorItem object) {
        // Each method ignores its argument, so every armor item shares one set of files, all under
        // the goeciamod asset namespace.
        return new ResourceLocation("goeciamod","geo/cathedral_knight_armor.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CathedralKnightArmorItem object) {
        return new ResourceLocation("goeciamod","textures/models/armor/cathedral_knight_armor.png");
    }

    @Override
    public ResourceLocation getAnimationResource(CathedralKnightArmorItem animatable) {
        return new ResourceLocation("goeciamod","animations/cathedral_knight_armor.animation.json");
    }
}
