// Stand-in for Minecraft's BlockInput: the block state a command places.
package net.minecraft.commands.arguments.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;

public class BlockInput {
    private final BlockState state;

    public BlockInput(BlockState state) { this.state = state; }

    public BlockState m_114669_() { return state; } // getState
    public boolean m_114670_(ServerLevel level, BlockPos pos, int flags) { return level.m_7731_(pos, state, flags); } // place
}
