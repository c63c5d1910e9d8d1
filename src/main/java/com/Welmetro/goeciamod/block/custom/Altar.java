/*
 * A block whose only custom behaviour is its m_6227_ override: given the state, level, position,
 * player, hand and hit, it calls m_21120_ on the player with that hand, then delegates to Block.
 */
package com.Welmetro.goeciamod.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class Altar extends Block {
    Level pLevel;
    private boolean tier1 = true;

    public Altar(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }


    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {

                pPlayer.m_21120_(pHand);

        if (tier1 == true){

        }

        // Every argument passes through unchanged, so the interaction result is exactly what
        // Block's own m_6227_ decides.
        return super.m_6227_(pState, pLevel, pPos, pPlayer, pHand, pHit);
    }
}
