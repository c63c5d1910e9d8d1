package com.Welmetro.goeciamod.entity.block.client;

import com.Welmetro.goeciamod.block.custom.CruxBlock;
import com.Welmetro.goeciamod.block.custom.Model.CruxModel;
import com.Welmetro.goeciamod.entity.block.CruxBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoBlockRenderer;

/**
 * Draws every cross and grave through CruxModel, scaled by its block's render scale as the item
 * renderer does.
 */
public class CruxBlockRenderer extends GeoBlockRenderer<CruxBlockEntity> {
    public CruxBlockRenderer() {
        super(new CruxModel());
    }

    @Override
    public void preRender(PoseStack poseStack, CruxBlockEntity animatable, BakedGeoModel model, MultiBufferSource bufferSource,
                          VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay,
                          float red, float green, float blue, float alpha) {
        // The scale is applied after the parent's own pose changes, so it acts on top of them.
        super.preRender(poseStack, animatable, model, bufferSource, buffer, isReRender, partialTick, packedLight,
                packedOverlay, red, green, blue, alpha);

        // Scaled only on the first pass, so re-renders are not shrunk a second time.
        if (isReRender) {
            return;
        }

        // A block entity without a cross block (for example mid-removal) keeps full size.
        if (animatable.m_58900_() != null && animatable.m_58900_().m_60734_() instanceof CruxBlock cruxBlock) {
            float scale = cruxBlock.getRenderScale();
            // Uniform on all three axes; a scale of 0.5 draws the model at half size.
            poseStack.m_85841_(scale, scale, scale);
        }
    }
}
