/*
 * Defines a plushie block with a horizontal facing stored in f_54117_, whose block entity comes
 * from ModBlockEntities.ESTEMZ_PLUSHIE. It is rendered as ENTITYBLOCK_ANIMATED and uses one fixed
 * outline shape for every facing.
 */
package com.Welmetro.goeciamod.block.custom;

import com.Welmetro.goeciamod.entity.ModBlockEntities;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class PlushieBlock extends HorizontalDirectionalBlock implements EntityBlock {
    /**
     * The second box, 3.5 to 12.5 horizontally and 0.5 to 9.5 vertically, fully contains the
     * first, so the union equals the larger box. Since that box is centered on 8 on both
     * horizontal axes, no per-facing rotation is needed. The Shapes.m_83144_ fallback applies only
     * to an empty stream, which this fixed two-box stream never is.
     */
    private static final VoxelShape SHAPE = Stream.of(
            Block.m_49796_(4.0, 1.0, 4.0, 12.0, 9.0, 12.0),
            Block.m_49796_(3.5, 0.5, 3.5, 12.5, 9.5, 12.5)
    ).reduce((shapeA, shapeB) -> Shapes.m_83113_(shapeA, shapeB, BooleanOp.f_82695_)).orElse(Shapes.m_83144_());

    public PlushieBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default facing NORTH depends on m_7926_ registering f_54117_.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_54117_, Direction.NORTH));
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Each call builds a new block entity from the registered type, bound to the given
        // position and state.
        return ModBlockEntities.ESTEMZ_PLUSHIE.get().m_155264_(pos, state);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Placement takes the facing from the context, and the rotate and mirror overrides remap
        // only f_54117_, so all other state stays as it was.
        return this.m_49966_().m_61124_(f_54117_, context.m_8125_().m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(f_54117_, rotation.m_55954_(state.m_61143_(f_54117_)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(f_54117_)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54117_);
    }
}
