// Stand-in for Minecraft's ModelPart: a baked part that remembers the layer it came from.
package net.minecraft.client.model.geom;

public record ModelPart(ModelLayerLocation layer) {
}
