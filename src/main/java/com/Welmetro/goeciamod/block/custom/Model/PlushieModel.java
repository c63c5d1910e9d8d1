/*
 * Maps each plushie block entity to GeckoLib resources using its block's registry path. Three
 * named plushies share one geometry file and all others share a common one, while the texture file
 * is named after the path itself.
 */
package com.Welmetro.goeciamod.block.custom.Model;

import com.Welmetro.goeciamod.entity.block.PlushieBlockEntity;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PlushieModel extends GeoModel<PlushieBlockEntity> {

    @Override
    public ResourceLocation getModelResource(PlushieBlockEntity object) {
        // Reads the block state with no null check, unlike the crux model.
        String blockId = BuiltInRegistries.f_256975_.m_7981_(object.m_58900_().m_60734_()).m_135815_();
        String modelPath;
        if (blockId.equals("user_alpha_plushie")
                || blockId.equals("user_beta_plushie")
                || blockId.equals("user_gamma_plushie")) {
            modelPath = "geo/user_beta_plusie.geo.json";
        } else {
            modelPath = "geo/plushies.geo.json";
        }
        return new ResourceLocation("goeciamod",modelPath);
    }


    @Override
    public ResourceLocation getTextureResource(PlushieBlockEntity object) {
        String blockId = BuiltInRegistries.f_256975_.m_7981_(object.m_58900_().m_60734_()).m_135815_();
        // For example, block path "user_beta_plushie" gives
        // goeciamod:textures/block/user_beta_plushie.png, so each plushie block needs a texture
        // file of the same name.
        return new ResourceLocation("goeciamod", "textures/block/" + blockId + ".png");
    }

    @Override
    public ResourceLocation getAnimationResource(PlushieBlockEntity animatable) {
        return null; // Sin animaciones
    }

    @Override
    public RenderType getRenderType(PlushieBlockEntity animatable, ResourceLocation texture) {
        return RenderType.m_110458_(getTextureResource(animatable));
    }
}
