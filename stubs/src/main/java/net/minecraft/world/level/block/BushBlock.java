// Stand-in for Minecraft's BushBlock: a plant that needs suitable ground below it.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

public class BushBlock extends Block {
    public BushBlock(Properties properties) { super(properties); }

    protected boolean m_6266_(BlockState ground, BlockGetter level, BlockPos pos) { // mayPlaceOn
        Block b = ground.m_60734_();
        // The stub accepts a fixed list of five blocks. Vanilla accepts any block in the dirt tag
        // or farmland, and Forge also asks the ground's canSustainPlant hook.
        return b == Blocks.f_50440_ || b == Blocks.f_50493_ || b == Blocks.f_50546_ || b == Blocks.f_50599_ || b == Blocks.f_152544_;
    }
    @Override public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) { return m_6266_(level.m_8055_(pos.m_7495_()), level, pos.m_7495_()); }
    @Override public BlockState m_7417_(BlockState state, Direction d, BlockState other, LevelAccessor level, BlockPos pos, BlockPos otherPos) {
        return m_7898_(state, level, pos) ? state : Blocks.f_50016_.m_49966_();
    }
}
