// Stand-in for GeckoLib's GeoRenderer: a renderer built over a GeoModel, with a pre-render hook for pose changes.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public interface GeoRenderer<T extends GeoAnimatable> {
    GeoModel<T> getGeoModel();

    default void preRender(PoseStack poseStack, T animatable, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer,
                           boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
    }

    // One render pass without drawing: bakes nothing, runs preRender inside a pushed pose.
    default void renderPass(PoseStack poseStack, T animatable, MultiBufferSource buffer, float partialTick, int light, int overlay) {
        poseStack.m_85836_();
        preRender(poseStack, animatable, new BakedGeoModel(getGeoModel().getModelResource(animatable)), buffer, null, false,
                partialTick, light, overlay, 1, 1, 1, 1);
        poseStack.m_85849_();
    }
}
