/*
 * Geckolib model that derives plushie resources from the registry path of the item's block. The
 * three creator plushie paths share one geometry file and every other path uses another, while the
 * texture file is always named after the path.
 */
package com.Welmetro.goeciamod.item.custom;

import com.Welmetro.goeciamod.item.PlushieItem;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PlushieItemModel extends GeoModel<PlushieItem> {
    @Override
    public ResourceLocation getModelResource(PlushieItem object) {
        String blockPath = BuiltInRegistries.f_256975_.m_7981_(object.m_40614_()).m_135815_();
        String modelPath = blockPath.equals("creator_a_plushie")
                || blockPath.equals("creator_b_plushie")
                || blockPath.equals("creator_c_plushie")
                ? "geo/creator_plushie.geo.json"
                : "geo/plushies.geo.json";
        return new ResourceLocation("goeciamod", modelPath);
    }

    @Override
    public ResourceLocation getTextureResource(PlushieItem object) {
        String blockPath = BuiltInRegistries.f_256975_.m_7981_(object.m_40614_()).m_135815_();
        // For example, the path creator_a_plushie loads textures/block/creator_a_plushie.png in
        // the goeciamod namespace.
        return new ResourceLocation("goeciamod", "textures/block/" + blockPath + ".png");
    }

    @Override
    public ResourceLocation getAnimationResource(PlushieItem animatable) {
        return null;
    }
}
