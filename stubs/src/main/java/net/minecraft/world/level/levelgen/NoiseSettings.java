// Stand-in for Minecraft's NoiseSettings: vertical range and noise cell size of a generator.
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.chunk.ChunkAccess;

public record NoiseSettings(int f_158688_, int f_64508_, int noiseSizeHorizontal, int noiseSizeVertical) { // minY, height
    public int m_189212_() { return noiseSizeVertical * 4; } // getCellHeight
    public int m_189213_() { return noiseSizeHorizontal * 4; } // getCellWidth

    public NoiseSettings m_224530_(ChunkAccess heights) { // clampToHeightAccessor
        int min = Math.max(f_158688_, heights.m_141937_());
        int top = Math.min(f_158688_ + f_64508_, heights.m_141937_() + heights.m_141928_());
        return new NoiseSettings(min, top - min, noiseSizeHorizontal, noiseSizeVertical);
    }
}
