/*
 * Block entity for the altar with no state or behavior of its own; it only passes its type,
 * position and block state to the base class.
 */
package com.Welmetro.goeciamod.entity.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class AltarTileEntity extends BlockEntity {
    public AltarTileEntity(BlockEntityType<?> pType, BlockPos pPos, BlockState pBlockState) {
        super(pType, pPos, pBlockState);
    }
}
