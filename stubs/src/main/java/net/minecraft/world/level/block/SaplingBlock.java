// Stand-in for Minecraft's SaplingBlock: random ticks advance the stage, then the tree grower runs.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class SaplingBlock extends BushBlock {
    public static final IntegerProperty f_55973_ = IntegerProperty.m_61631_("stage", 0, 1); // STAGE
    public final AbstractTreeGrower treeGrower;

    public SaplingBlock(AbstractTreeGrower grower, Properties properties) { super(properties); this.treeGrower = grower; }
    @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) { b.m_61104_(f_55973_); }
    @Override public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) { // randomTick
        // Vanilla also needs light level 9 or more above the sapling before it rolls.
        if (random.m_188503_(7) == 0) m_222000_(level, pos, state, random);
    }
    public void m_222000_(ServerLevel level, BlockPos pos, BlockState state, RandomSource random) { // advanceTree
        if (state.m_61143_(f_55973_) == 0) level.m_7731_(pos, state.m_61124_(f_55973_, 1), 4);
        else treeGrower.m_213817_(level, null, pos, state, random);
    }
}
