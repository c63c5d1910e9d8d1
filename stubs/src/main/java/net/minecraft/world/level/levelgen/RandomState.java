// Stand-in for Minecraft's RandomState: the climate sampler and the terrain density the host hands the generator.
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.biome.Climate;

public final class RandomState {
    private final Climate.Sampler sampler;
    final DensityFunction finalDensity; // > 0 is solid

    public RandomState(Climate.Sampler sampler, DensityFunction finalDensity) { // host-side
        this.sampler = sampler;
        this.finalDensity = finalDensity;
    }

    public Climate.Sampler m_224579_() { return sampler; } // sampler
}
