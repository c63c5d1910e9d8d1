// Stand-in for Minecraft's Heightmap: per column of a chunk, the first free Y above the blocks its type counts.
package net.minecraft.world.level.levelgen;

import java.util.Arrays;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;

public class Heightmap {
    private final int[] heights = new int[256];
    private final Types type;

    public Heightmap(ChunkAccess chunk, Types type) {
        this.type = type;
        Arrays.fill(heights, chunk.m_141937_());
    }

    // update: raises the column when the state counts for this type; true when it changed
    public boolean m_64249_(int x, int y, int z, BlockState state) {
        int i = (x & 15) + (z & 15) * 16;
        // Heights never drop here, unlike Minecraft, which lowers them when a block is removed.
        if (y + 1 <= heights[i] || state.m_60795_() || (type.solidOnly && !state.m_60819_().m_76178_())) return false;
        heights[i] = y + 1;
        return true;
    }

    public enum Types {
        WORLD_SURFACE_WG(false), OCEAN_FLOOR_WG(true), OCEAN_FLOOR(true),
        MOTION_BLOCKING(false), MOTION_BLOCKING_NO_LEAVES(false);

        final boolean solidOnly; // fluids do not count (ocean floor)
        Types(boolean solidOnly) { this.solidOnly = solidOnly; }
    }
}
