// Stand-in for Minecraft's WallTorchBlock: a torch on the side of a block, facing away from it.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class WallTorchBlock extends TorchBlock {
    public static final DirectionProperty f_58119_ = HorizontalDirectionalBlock.f_54117_; // FACING

    public WallTorchBlock(Properties properties, ParticleOptions flame) { super(properties, flame); }
    @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) { b.m_61104_(f_58119_); }
    @Override public VoxelShape m_5940_(BlockState s, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        Direction f = s.m_61143_(f_58119_);
        double x = 8 - 5.5 * f.m_122429_(), z = 8 - 5.5 * f.m_122431_();
        return Block.m_49796_(x - 2.5, 3, z - 2.5, x + 2.5, 13, z + 2.5);
    }
    @Override public boolean m_7898_(BlockState s, LevelReader level, BlockPos pos) {
        Direction f = s.m_61143_(f_58119_);
        BlockPos wall = pos.m_121945_(f.m_122424_());
        return level.m_8055_(wall).m_60783_(level, wall, f);
    }
    @Override public BlockState m_5573_(BlockPlaceContext ctx) {
        Direction face = ctx.m_43719_();
        if (face.m_122434_() == Direction.Axis.Y) return null;
        BlockState s = m_49966_().m_61124_(f_58119_, face);
        // Only the clicked face is tried, and a top or bottom face gives null. Vanilla instead
        // tries each horizontal direction the player is looking, in order, and keeps the first
        // wall that can hold the torch.
        return m_7898_(s, ctx.m_43725_(), ctx.m_8083_()) ? s : null;
    }
    @Override public BlockState m_7417_(BlockState s, Direction d, BlockState other, LevelAccessor level, BlockPos pos, BlockPos otherPos) {
        return d.m_122424_() == s.m_61143_(f_58119_) && !m_7898_(s, level, pos) ? Blocks.f_50016_.m_49966_() : s;
    }
    @Override public BlockState m_6843_(BlockState s, Rotation r) { return s.m_61124_(f_58119_, r.m_55954_(s.m_61143_(f_58119_))); }
    @Override public BlockState m_6943_(BlockState s, Mirror m) { return s.m_60717_(m.m_54846_(s.m_61143_(f_58119_))); }
}
