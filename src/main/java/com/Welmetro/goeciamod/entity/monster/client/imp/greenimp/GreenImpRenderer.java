package com.Welmetro.goeciamod.entity.monster.client.imp.greenimp;

import com.Welmetro.goeciamod.entity.monster.SwampImp;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Draws the swamp imp through the green imp GeckoLib model.
 */
public class GreenImpRenderer extends GeoEntityRenderer<SwampImp> {
    public GreenImpRenderer(EntityRendererProvider.Context context) {
        // Set after super, so this shadow radius replaces the parent constructor's value.
        super(context, new GreenImpModel());
        // Shadow radius for a one-block-wide body, as the guardian renderer uses.
        this.f_114477_ = 0.5f;
    }
}
