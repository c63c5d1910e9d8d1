/*
 * Geckolib item renderer for plushies that moves, turns and scales the model by display context
 * before each draw. Unlike the crux renderer, it uses constant scales with no per-block factor.
 */
package com.Welmetro.goeciamod.item.custom;

import com.Welmetro.goeciamod.item.PlushieItem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.ItemDisplayContext;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class PlushieItemRenderer extends GeoItemRenderer<PlushieItem> {
    public PlushieItemRenderer() {
        super(new PlushieItemModel());
        useAlternateGuiLighting();
    }

    @Override
    public void preRender(PoseStack poseStack, PlushieItem animatable, BakedGeoModel model, MultiBufferSource bufferSource,
                          VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay,
                          float red, float green, float blue, float alpha) {
        super.preRender(poseStack, animatable, model, bufferSource, buffer, isReRender, partialTick, packedLight,
                packedOverlay, red, green, blue, alpha);

        // Transforms are applied on the first pass only.
        if (isReRender) {
            return;
        }

        // Inventory icon: lowered by 0.18, tilted 18 degrees, turned 225 degrees about a second
        // axis and drawn at 82 percent size.
        if (this.renderPerspective == ItemDisplayContext.GUI) {
            poseStack.m_252880_(0.0F, -0.18F, 0.0F);
            poseStack.m_252781_(Axis.f_252529_.m_252977_(18.0F));
            poseStack.m_252781_(Axis.f_252436_.m_252977_(225.0F));
            poseStack.m_85841_(0.82F, 0.82F, 0.82F);
        } else if (this.renderPerspective == ItemDisplayContext.GROUND) {
            poseStack.m_252880_(0.0F, 0.05F, 0.0F);
            poseStack.m_85841_(0.55F, 0.55F, 0.55F);
        } else if (this.renderPerspective == ItemDisplayContext.FIXED) {
            // Fixed displays are turned 180 degrees and drawn at 78 percent.
            poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
            poseStack.m_85841_(0.78F, 0.78F, 0.78F);
        } else {
            // All other contexts, including hand views, are lowered by 0.06, turned 180 degrees
            // and drawn at 72 percent.
            poseStack.m_252880_(0.0F, -0.06F, 0.0F);
            poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
            poseStack.m_85841_(0.72F, 0.72F, 0.72F);
        }
    }
}
