/*
 * Draws the villager guardian with the vanilla illager model baked from a stock model layer and
 * one fixed texture in the goeciamod namespace; the 0.5 passed to the base renderer is the shadow
 * radius.
 */
package com.Welmetro.goeciamod.entity.neutral.client;

import com.Welmetro.goeciamod.entity.neutral.VillagerGuardian;

import net.minecraft.client.model.IllagerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VillagerGuardianRenderer extends MobRenderer<VillagerGuardian, IllagerModel<VillagerGuardian>> {
   private static final ResourceLocation TEXTURE =
            new ResourceLocation("goeciamod", "textures/entity/guard/guard.png");

    public VillagerGuardianRenderer(EntityRendererProvider.Context context) {
        super(context, new IllagerModel<>(context.m_174023_(ModelLayers.f_171211_)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(VillagerGuardian entity) {
        return TEXTURE;
    }
}
