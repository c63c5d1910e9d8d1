// Stand-in for Minecraft's BlockStateProvider: a simple provider holds one state.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockStateProvider {
    public final BlockState state; // null for a weighted provider

    protected BlockStateProvider(BlockState state) { this.state = state; }

    public static BlockStateProvider m_191382_(Block block) { return new BlockStateProvider(block.m_49966_()); } // simple(block)
    public static BlockStateProvider m_191384_(BlockState state) { return new BlockStateProvider(state); } // simple(state)
}
