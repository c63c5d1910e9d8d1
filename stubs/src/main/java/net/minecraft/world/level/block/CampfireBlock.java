// Stand-in for Minecraft's CampfireBlock: lit/signal/waterlogged/facing states and the low fire shape.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * The stub has no ticker, so nothing cooks. Vanilla returns cooking tickers while the campfire is
 * lit.
 */
public class CampfireBlock extends Block implements EntityBlock {
    public static final BooleanProperty f_51227_ = BlockStateProperties.f_61443_; // LIT
    public static final BooleanProperty f_51228_ = BooleanProperty.m_61465_("signal_fire"); // SIGNAL_FIRE
    public static final BooleanProperty f_51229_ = BlockStateProperties.f_61362_; // WATERLOGGED
    public static final DirectionProperty f_51230_ = BlockStateProperties.f_61374_; // FACING
    protected static final VoxelShape f_51226_ = Block.m_49796_(0, 0, 0, 16, 7, 16); // SHAPE
    public final boolean spawnParticles;
    public final int fireDamage;

    public CampfireBlock(boolean spawnParticles, int fireDamage, Properties properties) {
        super(properties);
        this.spawnParticles = spawnParticles;
        this.fireDamage = fireDamage;
        m_49959_(m_49966_().m_61124_(f_51227_, true).m_61124_(f_51228_, false).m_61124_(f_51229_, false).m_61124_(f_51230_, Direction.NORTH));
    }
    @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) { b.m_61104_(f_51227_, f_51228_, f_51229_, f_51230_); }
    @Override public VoxelShape m_5940_(BlockState s, BlockGetter level, BlockPos pos, CollisionContext ctx) { return f_51226_; }
    /**
     * Only the facing is set here. Vanilla also sets waterlogged and unlit from the fluid at the
     * position, and sets signal fire from the block below.
     */
    @Override public BlockState m_5573_(BlockPlaceContext ctx) { return m_49966_().m_61124_(f_51230_, ctx.m_8125_()); }
    @Override public BlockState m_6843_(BlockState s, Rotation r) { return s.m_61124_(f_51230_, r.m_55954_(s.m_61143_(f_51230_))); }
    @Override public BlockState m_6943_(BlockState s, Mirror m) { return s.m_60717_(m.m_54846_(s.m_61143_(f_51230_))); }
    @Override public BlockEntity m_142194_(BlockPos pos, BlockState state) { return null; } // the stand-in has no vanilla campfire entity
    /**
     * The stub skips vanilla's campfire-tag test, so any lit block with the LIT property counts.
     */
    public static boolean m_51319_(BlockState s) { return s.m_61138_(f_51227_) && s.m_61143_(f_51227_); } // isLitCampfire
}
