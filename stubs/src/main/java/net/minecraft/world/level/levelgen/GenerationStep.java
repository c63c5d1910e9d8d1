// Stand-in for Minecraft's GenerationStep: the feature decoration steps, in their order.
package net.minecraft.world.level.levelgen;

public class GenerationStep {
    public enum Decoration {
        /**
         * Only three of Minecraft's eleven steps exist here, so the ordinals differ from the real
         * enum.
         */
        RAW_GENERATION, LOCAL_MODIFICATIONS, VEGETAL_DECORATION
    }
}
