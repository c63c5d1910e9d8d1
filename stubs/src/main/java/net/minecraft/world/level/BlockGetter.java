// Stand-in for Minecraft's BlockGetter: read access to block states, block entities and fluids.
package net.minecraft.world.level;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public interface BlockGetter {
    BlockState m_8055_(BlockPos pos); // getBlockState
    @Nullable BlockEntity m_7702_(BlockPos pos); // getBlockEntity
    default FluidState m_6425_(BlockPos pos) { return m_8055_(pos).m_60819_(); } // getFluidState
    /**
     * Overworld bounds for every dimension, unlike the game.
     */
    default int m_141937_() { return -64; } // getMinBuildHeight
    default int m_151558_() { return 320; } // getMaxBuildHeight
}
