/*
 * Geckolib model that picks geometry and texture for crux items. Items whose block registry path
 * contains celtic_cruz use the celtic files, and all others use the plain crux geometry with the
 * vanilla mossy cobblestone texture.
 */
package com.Welmetro.goeciamod.item.custom;

import com.Welmetro.goeciamod.item.CruxItem;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CruxItemModel extends GeoModel<CruxItem> {
    private static final ResourceLocation MODEL = new ResourceLocation("goeciamod", "geo/crux.geo.json");
    private static final ResourceLocation TEXTURE = new ResourceLocation("minecraft", "textures/block/mossy_cobblestone.png");
    private static final ResourceLocation CELTIC_MODEL = new ResourceLocation("goeciamod", "geo/celtic_cruz.geo.json");
    private static final ResourceLocation CELTIC_TEXTURE = new ResourceLocation("goeciamod", "textures/block/celtic_cruz.png");

    @Override
    public ResourceLocation getModelResource(CruxItem object) {
        return isCelticCruz(object) ? CELTIC_MODEL : MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(CruxItem object) {
        return isCelticCruz(object) ? CELTIC_TEXTURE : TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(CruxItem animatable) {
        return null;
    }

    private static boolean isCelticCruz(CruxItem object) {
        // This is a substring test, so any path that contains celtic_cruz, with any prefix or
        // suffix, selects the celtic resources.
        return BuiltInRegistries.f_256975_.m_7981_(object.m_40614_()).m_135815_().contains("celtic_cruz");
    }
}
