package com.Welmetro.goeciamod.block.custom;

import com.Welmetro.goeciamod.entity.ModBlockEntities;
import com.Welmetro.goeciamod.entity.block.SmashingTableEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

/**
 * Work block of the smashing recipes: right-click opens its menu, and its block entity crafts
 * while ticking on the server.
 */
public class SmashingTable extends Block implements EntityBlock {

    public SmashingTable(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // Drawn by the GeckoLib block entity renderer.
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new SmashingTableEntity(pos, state);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Only the server opens the menu; the client does nothing here but report the click.
        if (!level.f_46443_ && level.m_7702_(pos) instanceof SmashingTableEntity table && player instanceof ServerPlayer serverPlayer) {
            // The position goes to the client with the menu; SmashingTableMenu reads it back.
            NetworkHooks.openScreen(serverPlayer, table, pos);
        }
        // Success on the client and consume on the server, so the click is handled once on each
        // side.
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moving) {
        // Only a real removal drops the contents, not a state change of this same block.
        if (!state.m_60713_(newState.m_60734_()) && level.m_7702_(pos) instanceof SmashingTableEntity table) {
            table.drops();
        }
        // Runs last, so the block entity still exists while its contents drop.
        super.m_6810_(state, level, pos, newState, moving);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_152694_(Level level, BlockState state, BlockEntityType<T> type) {
        // No ticker on the client or for any other type, so crafting only advances on the server.
        if (level.f_46443_ || type != ModBlockEntities.SMASHING_TABLE_ENTITY.get()) {
            return null;
        }
        // The cast holds because the type check above admits only the smashing table's entity
        // type.
        return (tickLevel, pos, tickState, blockEntity) -> SmashingTableEntity.tick(tickLevel, pos, tickState, (SmashingTableEntity) blockEntity);
    }
}
