// Stand-in for Minecraft's EntityModelSet: bakes a part per layer and lists what was baked.
package net.minecraft.client.model.geom;

import java.util.ArrayList;
import java.util.List;

public class EntityModelSet {
    public final List<ModelLayerLocation> baked = new ArrayList<>();

    public ModelPart m_171103_(ModelLayerLocation layer) { // bakeLayer
        // Any layer bakes here; Minecraft throws for unknown layers.
        baked.add(layer);
        return new ModelPart(layer);
    }
}
