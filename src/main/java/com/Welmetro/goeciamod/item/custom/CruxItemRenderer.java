/*
 * Geckolib item renderer that draws crux items with CruxItemModel and, before each draw, moves,
 * turns and scales the model according to the display context. Each context has a base scale,
 * which is multiplied by the block's own render scale when the item's block is a CruxBlock.
 */
package com.Welmetro.goeciamod.item.custom;

import com.Welmetro.goeciamod.block.custom.CruxBlock;
import com.Welmetro.goeciamod.item.CruxItem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.ItemDisplayContext;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class CruxItemRenderer extends GeoItemRenderer<CruxItem> {
    public CruxItemRenderer() {
        super(new CruxItemModel());
        // Uses the library's alternate lighting for inventory icons.
        useAlternateGuiLighting();
    }

    @Override
    public void preRender(PoseStack poseStack, CruxItem animatable, BakedGeoModel model, MultiBufferSource bufferSource,
                          VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay,
                          float red, float green, float blue, float alpha) {
        super.preRender(poseStack, animatable, model, bufferSource, buffer, isReRender, partialTick, packedLight,
                packedOverlay, red, green, blue, alpha);

        // Re-render passes return early so the transforms are applied only once per draw.
        if (isReRender) {
            return;
        }

        float sizeScale = 1.0F;
        // Other blocks keep a factor of 1, so only the base scale applies.
        if (animatable.m_40614_() instanceof CruxBlock cruxBlock) {
            sizeScale = cruxBlock.getRenderScale();
        }

        // Inventory icon: lowered, tilted 16 degrees and turned 225 degrees about a second axis,
        // then scaled; a render scale of 0.5 gives 0.88 × 0.5 = 0.44.
        if (this.renderPerspective == ItemDisplayContext.GUI) {
            poseStack.m_252880_(0.0F, -0.20F, 0.0F);
            poseStack.m_252781_(Axis.f_252529_.m_252977_(16.0F));
            poseStack.m_252781_(Axis.f_252436_.m_252977_(225.0F));
            float guiScale = 0.88F * sizeScale;
            poseStack.m_85841_(guiScale, guiScale, guiScale);
        } else if (this.renderPerspective == ItemDisplayContext.GROUND) {
            // Dropped items are raised slightly and drawn at 0.60 times the render scale.
            poseStack.m_252880_(0.0F, 0.03F, 0.0F);
            float groundScale = 0.60F * sizeScale;
            poseStack.m_85841_(groundScale, groundScale, groundScale);
        } else if (this.renderPerspective == ItemDisplayContext.FIXED) {
            // Fixed displays are turned 180 degrees and drawn at 0.82 times the render scale.
            poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
            float fixedScale = 0.82F * sizeScale;
            poseStack.m_85841_(fixedScale, fixedScale, fixedScale);
        } else {
            // Every other context, such as hand views, is lowered, turned 180 degrees and drawn at
            // 0.76 times the render scale.
            poseStack.m_252880_(0.0F, -0.08F, 0.0F);
            poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
            float defaultScale = 0.76F * sizeScale;
            poseStack.m_85841_(defaultScale, defaultScale, defaultScale);
        }
    }
}
