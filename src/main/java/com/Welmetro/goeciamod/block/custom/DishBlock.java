/*
 * Defines a horizontally facing plate block whose outline is a thin fixed slab and whose look
 * comes entirely from its block entity. Placement sets the facing from the player, rotation and
 * mirroring keep it in step, and the facing property must be registered in the state definition
 * for any of those calls to work.
 */
package com.Welmetro.goeciamod.block.custom;

import com.Welmetro.goeciamod.entity.ModBlockEntities;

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
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

/**
 * A small plate drawn by its block entity's GeckoLib renderer.
 */
public class DishBlock extends HorizontalDirectionalBlock implements EntityBlock {
    // A flat disc, two pixels high, leaving a two-pixel margin on every side.
    private static final VoxelShape SHAPE = Block.m_49796_(2.0, 0.0, 2.0, 14.0, 2.0, 14.0);

    public DishBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state faces north, which relies on the facing property being added in the
        // state builder below.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_54117_, Direction.NORTH));
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // No baked block model is drawn; the block entity's renderer draws the plate instead.
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Creates the block entity from the DISH_TILE type, the same type DishTileEntity passes to
        // its constructor.
        return ModBlockEntities.DISH_TILE.get().m_155264_(pos, state);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The same outline is used for every facing, which suits the shape since it is symmetric
        // on both horizontal axes.
        return SHAPE;
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Takes the opposite of the placing player's horizontal direction, so the plate turns
        // toward them.
        return this.m_49966_().m_61124_(f_54117_, context.m_8125_().m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(f_54117_, rotation.m_55954_(state.m_61143_(f_54117_)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // Mirroring is turned into the matching rotation of the current facing, and that rotation
        // is applied to the state.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(f_54117_)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Without this the facing property is absent, and every setValue call above would fail.
        builder.m_61104_(f_54117_);
    }
}
