package com.Welmetro.goeciamod.world.biome.end;

import javax.annotation.Nullable;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Aquifer;
import net.minecraft.world.level.levelgen.Beardifier;
import net.minecraft.world.level.levelgen.NoiseChunk;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.NoiseSettings;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.blending.Blender;

/**
 * Exposes what VeinstoneEndChunkGenerator needs from the noise chunk. The cell sizes are taken
 * from the noise settings the chunk is built with.
 */
public class AccessibleNoiseChunk extends NoiseChunk {
    /**
     * Both are read once in the constructor, and the getters return these stored values.
     */
    private final int cellWidth;
    private final int cellHeight;

    public AccessibleNoiseChunk(int cellCountXZ, RandomState randomState, int firstBlockX, int firstBlockZ,
                                NoiseSettings noiseSettings, Beardifier beardifier, NoiseGeneratorSettings settings,
                                Aquifer.FluidPicker fluidPicker, Blender blender) {
        super(cellCountXZ, randomState, firstBlockX, firstBlockZ, noiseSettings, beardifier, settings, fluidPicker, blender);
        // Set after super, from the same noiseSettings the parent chunk was built with.
        this.cellWidth = noiseSettings.m_189213_();
        this.cellHeight = noiseSettings.m_189212_();
    }

    public int publicCellWidth() {
        return cellWidth;
    }

    public int publicCellHeight() {
        return cellHeight;
    }

    /**
     * Null marks solid terrain whose block the generator picks.
     */
    @Nullable
    public BlockState publicGetInterpolatedState() {
        // A public wrapper over the inherited call. A null result must be handled by the caller,
        // as noted above.
        return m_209247_();
    }
}
