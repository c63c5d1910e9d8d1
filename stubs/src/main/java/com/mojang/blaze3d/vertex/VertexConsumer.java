// Stand-in for Mojang's VertexConsumer: nothing is drawn, so it carries no methods.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
