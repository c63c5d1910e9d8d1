// Stand-in for Minecraft's RenderType: a named render layer, optionally bound to a texture.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public record RenderType(String name, ResourceLocation texture) {
    private static final RenderType CUTOUT = new RenderType("cutout", null);
    private static final RenderType TRANSLUCENT = new RenderType("translucent", null);

    public static RenderType m_110463_() { // cutout
        return CUTOUT;
    }

    public static RenderType m_110466_() { // translucent
        return TRANSLUCENT;
    }

    /**
     * Each call makes a new record here, while Minecraft caches one per texture.
     */
    public static RenderType m_110458_(ResourceLocation texture) { // entityCutoutNoCull
        return new RenderType("entity_cutout_no_cull", texture);
    }

    public static RenderType m_110473_(ResourceLocation texture) { // entityTranslucent
        return new RenderType("entity_translucent", texture);
    }
}
