/*
 * GeckoLib armor renderer whose inline model returns one fixed geometry file and texture for any
 * item, with an automatic glowing layer drawn on top.
 */
package com.Welmetro.goeciamod.client.renderer.armor;

import com.Welmetro.goeciamod.item.armors.DemonKnightArmorItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoArmorRenderer;
import software.bernie.geckolib.renderer.layer.AutoGlowingGeoLayer;

public class DemonKnightArmorRenderer extends GeoArmorRenderer<DemonKnightArmorItem> {
    public DemonKnightArmorRenderer() {
        super(new GeoModel<DemonKnightArmorItem>() {
            @Override
            public ResourceLocation getModelResource(DemonKnightArmorItem object) {
                return new ResourceLocation("goeciamod", "geo/demon_knight_armor.geo.json");
            }

            @Override
            public ResourceLocation getTextureResource(DemonKnightArmorItem object) {
                return new ResourceLocation("goeciamod", "textures/demon_knight_armor.png");
            }

            @Override
            public ResourceLocation getAnimationResource(DemonKnightArmorItem animatable) {
                // Returns no animation resource, so no animation file is named for this armor.
                return null;
            }
        });

        // Adds an emissive layer drawn from this renderer's texture over the base render.
        addRenderLayer(new AutoGlowingGeoLayer(this));
    }
}
