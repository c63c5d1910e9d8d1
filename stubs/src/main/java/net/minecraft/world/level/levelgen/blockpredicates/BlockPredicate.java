// Stand-in for Minecraft's BlockPredicate: a named block test with its state and offset, as given.
package net.minecraft.world.level.levelgen.blockpredicates;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public record BlockPredicate(String kind, BlockState state, BlockPos offset) {
    public static BlockPredicate m_190399_(BlockState state, BlockPos offset) { return new BlockPredicate("would_survive", state, offset); } // wouldSurvive
}
