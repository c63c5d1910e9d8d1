/*
 * Gives GeckoLib fixed goeciamod resource paths for the smashing table's geometry, texture and
 * animation, the same for every SmashingTableEntity, and builds its render type from that texture.
 */
package com.Welmetro.goeciamod.entity.block.client;

import com.Welmetro.goeciamod.entity.block.SmashingTableEntity;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SmashingTableModel extends GeoModel<SmashingTableEntity> {
    @Override
    public ResourceLocation getModelResource(SmashingTableEntity object) {
        return new ResourceLocation("goeciamod", "geo/smashing.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(SmashingTableEntity object) {
        return new ResourceLocation("goeciamod", "textures/block/smash.png");
    }

    @Override
    public ResourceLocation getAnimationResource(SmashingTableEntity animatable) {
        return new ResourceLocation("goeciamod", "animations/smashing_table.animation.json");
    }

    @Override
    public RenderType getRenderType(SmashingTableEntity animatable, ResourceLocation texture) {
        // The texture argument is ignored and the render type is built from getTextureResource, so
        // the two always match.
        return RenderType.m_110473_(getTextureResource(animatable));
    }
}
