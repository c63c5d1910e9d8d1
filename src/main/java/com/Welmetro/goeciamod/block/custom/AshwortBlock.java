/*
 * Defines a bush-type plant block whose one custom rule is which blocks it accepts as ground. That
 * set is sixteen blocks: eight vanilla Blocks entries and eight of the mod's own stone and tile
 * blocks from ModBlocks.
 */
package com.Welmetro.goeciamod.block.custom;

import com.Welmetro.goeciamod.block.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class AshwortBlock extends BushBlock {

    /**
     * The no-argument form copies the properties of Blocks.f_50035_ and chains extra settings on
     * top, including an XZ offset type, so each placed plant is shifted only on the horizontal
     * axes.
     */
    public AshwortBlock() {
        this(
                BlockBehaviour.Properties.m_60926_(Blocks.f_50035_)
                        .m_60918_(SoundType.f_56740_)
                        .m_60910_()
                        .m_60955_()
                        .m_60966_()
                        .m_222979_(BlockBehaviour.OffsetType.XZ)
        );
    }

    public AshwortBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Compares the block of the given state by identity against sixteen blocks, eight vanilla and
     * eight from ModBlocks. Any state of a listed block qualifies, and level and pos are never
     * read. A new ground block needs one more comparison here.
     */
    @Override
    protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) {
        Block ground = state.m_60734_();
        return ground == Blocks.f_50440_
                || ground == Blocks.f_50493_
                || ground == Blocks.f_50546_
                || ground == Blocks.f_50599_
                || ground == Blocks.f_50069_
                || ground == Blocks.f_50652_
                || ground == Blocks.f_152544_
                || ground == Blocks.f_152550_
                || ground == ModBlocks.BLACK_SANDSTONE.get()
                || ground == ModBlocks.CUT_BLACK_SANDSTONE.get()
                || ground == ModBlocks.CHISELED_BLACK_SANDSTONE.get()
                || ground == ModBlocks.BLACK_ALTAR_SANDSTONE.get()
                || ground == ModBlocks.ENGRAVED_DARK_BRICKS.get()
                || ground == ModBlocks.BLACK_END_STONE.get()
                || ground == ModBlocks.ELDRITCH_VEINSTONE.get()
                || ground == ModBlocks.INLAID_ECLIPSE_TILE.get();
    }
}
