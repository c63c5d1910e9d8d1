package com.Welmetro.goeciamod.entity.monster.client.servant;

import com.Welmetro.goeciamod.entity.monster.Servant;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Draws the servant through its GeckoLib model.
 */
public class ServantRenderer extends GeoEntityRenderer<Servant> {
    public ServantRenderer(EntityRendererProvider.Context context) {
        // Each renderer builds its own model instance, which names the geometry, texture and
        // animation files GeckoLib loads.
        super(context, new ServantModel());
        // Shadow radius for a one-block-wide body, as the guardian renderer uses.
        this.f_114477_ = 0.5f;
    }
}
