package com.Welmetro.goeciamod.entity.monster.client.insetcDemon;

import com.Welmetro.goeciamod.entity.monster.InsectDemon;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Draws the insect demon through its GeckoLib model.
 */
public class InsectDemonRenderer extends GeoEntityRenderer<InsectDemon> {
    /**
     * Each renderer builds its own model instance, which names the geometry, texture and animation
     * files GeckoLib loads.
     */
    public InsectDemonRenderer(EntityRendererProvider.Context context) {
        super(context, new InsectDemonModel());
        // Shadow radius for a one-block-wide body, as the guardian renderer uses.
        this.f_114477_ = 0.5f;
    }
}
