// Stand-in for Minecraft's LevelChunkSection: a 16x16x16 block-state array (null = air) with an acquire count.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class LevelChunkSection {
    private final BlockState[] states = new BlockState[4096];
    private int acquired;

    private static int index(int x, int y, int z) { return (y & 15) << 8 | (z & 15) << 4 | (x & 15); }

    public synchronized void m_62981_() { acquired++; } // acquire
    public synchronized void m_63006_() { acquired--; } // release

    public BlockState m_62982_(int x, int y, int z) { // getBlockState
        BlockState s = states[index(x, y, z)];
        return s != null ? s : Blocks.f_50016_.m_49966_();
    }

    /**
     * useLocks is ignored in this stub; Minecraft locks the section around the write when it is
     * true.
     */
    public BlockState m_62991_(int x, int y, int z, BlockState state, boolean useLocks) { // setBlockState, returns the old state
        BlockState old = m_62982_(x, y, z);
        states[index(x, y, z)] = state;
        return old;
    }
}
