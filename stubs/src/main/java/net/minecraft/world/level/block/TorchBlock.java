// Stand-in for Minecraft's TorchBlock: a small standing light that needs a floor.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class TorchBlock extends Block {
    protected static final VoxelShape f_57487_ = Block.m_49796_(6, 0, 6, 10, 10, 10); // AABB
    protected final ParticleOptions f_57488_; // flameParticle

    public TorchBlock(Properties properties, ParticleOptions flame) { super(properties); this.f_57488_ = flame; }
    @Override public VoxelShape m_5940_(BlockState s, BlockGetter level, BlockPos pos, CollisionContext ctx) { return f_57487_; }
    /**
     * A full sturdy top face is needed here. Vanilla only needs centre support, so a fence or wall
     * below holds a torch in vanilla but not here.
     */
    @Override public boolean m_7898_(BlockState s, LevelReader level, BlockPos pos) { return level.m_8055_(pos.m_7495_()).m_60783_(level, pos.m_7495_(), Direction.UP); }
    @Override public BlockState m_7417_(BlockState s, Direction d, BlockState other, LevelAccessor level, BlockPos pos, BlockPos otherPos) {
        return d == Direction.DOWN && !m_7898_(s, level, pos) ? Blocks.f_50016_.m_49966_() : s;
    }
}
