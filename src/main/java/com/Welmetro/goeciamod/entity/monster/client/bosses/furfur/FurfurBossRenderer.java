package com.Welmetro.goeciamod.entity.monster.client.bosses.furfur;

import com.Welmetro.goeciamod.entity.monster.bosses.furfur.FurfurBoss;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Draws the Furfur boss through its GeckoLib model.
 */
public class FurfurBossRenderer extends GeoEntityRenderer<FurfurBoss> {
    public FurfurBossRenderer(EntityRendererProvider.Context context) {
        // The shadow radius is set after super, so it replaces whatever the parent constructor
        // leaves.
        super(context, new FurfurBossModel());
        // Shadow radius for a one-block-wide body, as the guardian renderer uses.
        this.f_114477_ = 0.5f;
    }
}
