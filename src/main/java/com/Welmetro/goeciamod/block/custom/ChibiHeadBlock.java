/*
 * Defines a small block with a fixed collision shape that stores one horizontal facing in the
 * f_54117_ property. The facing is set from the placement context and kept consistent when the
 * block is rotated or mirrored.
 */
package com.Welmetro.goeciamod.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ChibiHeadBlock extends HorizontalDirectionalBlock {
    /**
     * The box runs from 4 to 12 on both horizontal axes, centered on 8, so this one shape fits
     * every facing without being rotated.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(4.0, 0.0, 4.0, 12.0, 8.0, 12.0);

    public ChibiHeadBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Defaults the facing to NORTH, which only works because m_7926_ has added f_54117_ to the
        // state definition.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_54117_, Direction.NORTH));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Placement takes the facing from the context via m_8125_ and then m_122424_. The rotate
        // and mirror overrides below touch only f_54117_.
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
        // Registering f_54117_ here is what lets the constructor and the placement, rotate and
        // mirror overrides set it at all.
        builder.m_61104_(f_54117_);
    }
}
