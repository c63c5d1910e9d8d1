// Stand-in for Minecraft's BaseFireBlock (and plain fire): a thin floor shape that needs a sturdy floor or a flammable neighbour.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BaseFireBlock extends Block {
    protected static final VoxelShape f_49237_ = Block.m_49796_(0, 0, 0, 16, 1, 16); // DOWN_AABB
    public final float fireDamage;

    public BaseFireBlock(Properties properties, float fireDamage) { super(properties); this.fireDamage = fireDamage; }

    protected boolean m_7599_(BlockState s) { return s.isFlammable(null, null, Direction.UP); } // canBurn
    @Override public VoxelShape m_5940_(BlockState s, BlockGetter level, BlockPos pos, CollisionContext ctx) { return f_49237_; }
    @Override public boolean m_7898_(BlockState s, LevelReader level, BlockPos pos) {
        if (level.m_8055_(pos.m_7495_()).m_60783_(level, pos.m_7495_(), Direction.UP)) return true;
        for (Direction d : Direction.values()) if (level.m_8055_(pos.m_121945_(d)).isFlammable(level, pos.m_121945_(d), d.m_122424_())) return true;
        return false;
    }
    @Override public BlockState m_7417_(BlockState s, Direction d, BlockState other, LevelAccessor level, BlockPos pos, BlockPos otherPos) {
        return m_7898_(s, level, pos) ? s : Blocks.f_50016_.m_49966_();
    }
    /**
     * This always returns plain fire, where vanilla gives soul fire when the block below can carry
     * it.
     */
    public static BlockState m_49245_(BlockGetter level, BlockPos pos) { return Blocks.f_50083_.m_49966_(); } // getState
    public static boolean m_49255_(Level level, BlockPos pos, Direction dir) { // canBePlacedAt
        // The direction is ignored here, and vanilla also allows placement where a nether portal
        // would light.
        return level.m_8055_(pos).m_60795_() && m_49245_(level, pos).m_60710_(level, pos);
    }
}
