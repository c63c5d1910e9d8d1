/*
 * Picks GeckoLib geometry and texture for a crux block entity. When the registry path of the
 * entity's block contains "celtic_cruz", the celtic pair is used; otherwise it uses the plain crux
 * geometry with the vanilla mossy cobblestone texture. The render type is built from the same
 * texture choice.
 */
package com.Welmetro.goeciamod.block.custom.Model;

import com.Welmetro.goeciamod.entity.block.CruxBlockEntity;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CruxModel extends GeoModel<CruxBlockEntity> {
    private static final ResourceLocation MODEL = new ResourceLocation("goeciamod", "geo/crux.geo.json");
    private static final ResourceLocation TEXTURE = new ResourceLocation("minecraft", "textures/block/mossy_cobblestone.png");
    private static final ResourceLocation CELTIC_MODEL = new ResourceLocation("goeciamod", "geo/celtic_cruz.geo.json");
    private static final ResourceLocation CELTIC_TEXTURE = new ResourceLocation("goeciamod", "textures/block/celtic_cruz.png");

    @Override
    public ResourceLocation getModelResource(CruxBlockEntity object) {
        if (isCelticCruz(object)) {
            return CELTIC_MODEL;
        }
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(CruxBlockEntity object) {
        if (isCelticCruz(object)) {
            return CELTIC_TEXTURE;
        }
        return TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(CruxBlockEntity animatable) {
        // No animation file is supplied, so the model has no animation.
        return null;
    }

    @Override
    public RenderType getRenderType(CruxBlockEntity animatable, ResourceLocation texture) {
        // Recomputes the texture from the entity instead of using the texture argument, so it
        // always matches getTextureResource.
        return RenderType.m_110458_(getTextureResource(animatable));
    }

    /**
     * A null block state gives false, so the plain crux resources are used. The test is a
     * substring match, so any block path containing "celtic_cruz" counts.
     */
    private static boolean isCelticCruz(CruxBlockEntity object) {
        return object.m_58900_() != null
                && BuiltInRegistries.f_256975_.m_7981_(object.m_58900_().m_60734_()).m_135815_().contains("celtic_cruz");
    }
}
