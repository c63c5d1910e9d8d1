/*
 * Extends the vanilla campfire so that a right-click with a cookable item hands one of it to the
 * mod's own block entity. That entity's items are spilled when the block is removed, and a
 * server-only ticker is chosen from the state's f_51227_ flag. The recipe and free-slot checks
 * live in PurpleCampfireBlockEntity; this class only routes player input and removal to it.
 */
package com.Welmetro.goeciamod.block.custom;

import com.Welmetro.goeciamod.entity.ModBlockEntities;
import com.Welmetro.goeciamod.entity.block.PurpleCampfireBlockEntity;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CampfireCookingRecipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

/**
 * A campfire with its own block entity type, so food placed on it cooks through the mod's entity.
 */
public class PurpleCampfireBlock extends CampfireBlock {
    public PurpleCampfireBlock(boolean spawnParticles, int fireDamage, BlockBehaviour.Properties properties) {
        super(spawnParticles, fireDamage, properties);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (level.m_7702_(pos) instanceof PurpleCampfireBlockEntity campfire) {
            ItemStack stack = player.m_21120_(hand);
            // Empty when the held stack has no campfire recipe or all four slots are full, in
            // which case the click passes through.
            Optional<CampfireCookingRecipe> recipe = campfire.getCookableRecipe(stack);
            if (recipe.isPresent()) {
                // Creative players place a copy, so their stack is not used up.
                if (!level.f_46443_ && campfire.placeFood(player.m_150110_().f_35937_ ? stack.m_41777_() : stack, recipe.get().m_43753_())) {
                    // Only reached on the server, after one item has been taken from the stack and
                    // placed on the fire.
                    return InteractionResult.SUCCESS;
                }
                // The client lands here for every cookable item, and the server does when
                // placement returns false; either way the click is consumed rather than passed on.
                return InteractionResult.CONSUME;
            }
        }
        // Any other item, or a missing block entity, leaves the interaction to the held item.
        return InteractionResult.PASS;
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moving) {
        // Only a real removal drops the food, not a state change of this same block.
        if (!state.m_60713_(newState.m_60734_()) && level.m_7702_(pos) instanceof PurpleCampfireBlockEntity campfire) {
            campfire.getItems().forEach(stack -> Containers.m_18992_(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), stack));
        }
        // Called after the drop, since the inherited removal is where the block entity goes away.
        super.m_6810_(state, level, pos, newState, moving);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Returns the mod's entity instead of the vanilla campfire one; the ticker below only
        // answers for the PURPLE_CAMPFIRE type.
        return new PurpleCampfireBlockEntity(pos, state);
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public <T extends BlockEntity> BlockEntityTicker<T> m_152694_(Level level, BlockState state, BlockEntityType<T> type) {
        // Only the server cooks; a lit fire advances the food, an unlit one lets it cool back down.
        if (level.f_46443_ || type != ModBlockEntities.PURPLE_CAMPFIRE.get()) {
            return null;
        }
        BlockEntityTicker<PurpleCampfireBlockEntity> ticker = state.m_61143_(f_51227_)
                ? PurpleCampfireBlockEntity::cookTick
                : PurpleCampfireBlockEntity::cooldownTick;
        // The type check above is what ties T to PurpleCampfireBlockEntity here.
        return (BlockEntityTicker<T>) ticker;
    }
}
