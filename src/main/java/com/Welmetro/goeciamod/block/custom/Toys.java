/*
 * A decorative block with a horizontal facing property. Its outline is one fixed shape built from
 * six boxes. Placement, rotation and mirroring only change the stored facing, which the state
 * definition must register.
 */
package com.Welmetro.goeciamod.block.custom;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Toys extends HorizontalDirectionalBlock {

    public Toys(Properties pProperties) {
        super(pProperties);
    }

    /**
     * The shape is built once when the class loads and is shared by every state. reduce folds the
     * six boxes pairwise with Shapes.m_83113_ and BooleanOp.f_82695_, and get() cannot fail
     * because the stream is never empty.
     */
    private static final VoxelShape SHAPE = Stream.of(
            Block.m_49796_(6, 11, 3, 12, 17, 9),
            Block.m_49796_(6, 3, 4, 12, 11, 8),
            Block.m_49796_(4, 8, 7, 6, 10, 12),
            Block.m_49796_(12, 8, 7, 14, 10, 12),
            Block.m_49796_(5, 3, 7, 7, 5, 13),
            Block.m_49796_(11, 3, 7, 13, 5, 13)
    ).reduce((shapeA, shapeB) -> Shapes.m_83113_(shapeA, shapeB, BooleanOp.f_82695_)).get();

    @Override
    public VoxelShape m_5940_(BlockState p_60555_, BlockGetter p_60556_, BlockPos p_60557_, CollisionContext p_60558_) {
        // The same shape is returned whatever the facing, so the outline does not turn with the
        // block.
        return SHAPE;
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // Facing is set to the reverse of the direction given by the placement context, not to
        // that direction itself.
        return this.m_49966_().m_61124_(f_54117_, pContext.m_8125_().m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        // Rotation maps the current facing to its rotated direction and stores the result.
        return pState.m_61124_(f_54117_, pRotation.m_55954_(pState.m_61143_(f_54117_)));
    }

    @Override
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        // Mirroring is expressed as the rotation the mirror gives for the current facing, which is
        // then applied through m_60717_.
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(f_54117_)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Registering f_54117_ here is what lets the methods above read and set it, because the
        // state rejects a property that was never registered.
        builder.m_61104_(f_54117_);
    }
}
