// Stand-in for Minecraft's Climate: parameter ranges, points in climate space and the sampler.
package net.minecraft.world.level.biome;

import net.minecraft.world.level.levelgen.DensityFunction;

public class Climate {
    private static long quantize(float v) { return (long) (v * 10000.0F); }

    public record Parameter(long min, long max) {
        public static Parameter m_186822_(float min, float max) { return new Parameter(quantize(min), quantize(max)); } // span
    }

    public record ParameterPoint(Parameter temperature, Parameter humidity, Parameter continentalness, Parameter erosion,
                                 Parameter depth, Parameter weirdness, long offset) {
    }

    // only the erosion function is kept: the one the mod reads
    public record Sampler(DensityFunction f_207848_) { // erosion
    }
}
