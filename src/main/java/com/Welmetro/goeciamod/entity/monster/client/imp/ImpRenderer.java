package com.Welmetro.goeciamod.entity.monster.client.imp;

import com.Welmetro.goeciamod.entity.monster.NetherImp;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Draws the nether imp through its GeckoLib model.
 */
public class ImpRenderer extends GeoEntityRenderer<NetherImp> {
    public ImpRenderer(EntityRendererProvider.Context context) {
        // Set after super, so this radius replaces the parent constructor's value.
        super(context, new ImpModel());
        // Shadow radius for a one-block-wide body, as the guardian renderer uses.
        this.f_114477_ = 0.5f;
    }
}
