// Stand-in for Minecraft's NoiseChunk: walks the cells of a chunk; a block is solid where the RandomState's density is > 0.
package net.minecraft.world.level.levelgen;

import javax.annotation.Nullable;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.blending.Blender;

public class NoiseChunk implements DensityFunction.FunctionContext {
    private final RandomState randomState;
    private final Aquifer.FluidPicker fluidPicker;
    private int x, y, z;

    /**
     * Only randomState and fluidPicker are kept; the beardifier, blender and other arguments have
     * no effect, unlike Minecraft.
     */
    public NoiseChunk(int cellCountXZ, RandomState randomState, int firstBlockX, int firstBlockZ, NoiseSettings noiseSettings,
                      Beardifier beardifier, NoiseGeneratorSettings settings, Aquifer.FluidPicker fluidPicker, Blender blender) {
        this.randomState = randomState;
        this.fluidPicker = fluidPicker;
    }

    public Aquifer m_188817_() { return () -> false; } // aquifer
    public void m_188791_() {} // initializeForFirstCellX
    public void m_188749_(int cellX) {} // advanceCellX
    public void m_188810_(int cellY, int cellZ) {} // selectCellYZ
    public void m_209191_(int blockY, double t) { y = blockY; } // updateForY
    public void m_209230_(int blockX, double t) { x = blockX; } // updateForX
    public void m_209241_(int blockZ, double t) { z = blockZ; } // updateForZ
    public void m_188804_() {} // swapSlices
    public void m_209248_() {} // stopInterpolation

    // getInterpolatedState: null marks the generator's default (solid) block
    @Nullable
    protected BlockState m_209247_() {
        if (randomState.finalDensity.m_207386_(this) > 0) return null;
        Aquifer.FluidStatus fluid = fluidPicker.m_183538_(x, y, z);
        return y < fluid.fluidLevel ? fluid.fluidType : Blocks.f_50016_.m_49966_();
    }

    @Override public int m_207115_() { return x; }
    @Override public int m_207114_() { return y; }
    @Override public int m_207113_() { return z; }
}
