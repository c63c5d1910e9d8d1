// Stand-in for Mojang's RenderSystem: keeps the last shader texture and colour instead of drawing.
package com.mojang.blaze3d.systems;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    public static ResourceLocation shaderTexture;
    public static final float[] shaderColor = {1, 1, 1, 1};

    /**
     * Unit is ignored here; Mojang's RenderSystem keeps a texture per unit.
     */
    public static void setShaderTexture(int unit, ResourceLocation texture) {
        shaderTexture = texture;
    }

    public static void setShaderColor(float r, float g, float b, float a) {
        shaderColor[0] = r; shaderColor[1] = g; shaderColor[2] = b; shaderColor[3] = a;
    }
}
