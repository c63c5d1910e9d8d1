// Stand-in for Minecraft's StandingAndWallBlockItem: places the standing block, or the wall block on a side face.
package net.minecraft.world.item;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class StandingAndWallBlockItem extends BlockItem {
    protected final Block f_43246_; // wallBlock
    private final Direction attachmentDirection;

    public StandingAndWallBlockItem(Block standing, Block wall, Properties p, Direction attachment) {
        super(standing, p);
        this.f_43246_ = wall;
        this.attachmentDirection = attachment;
    }

    @Override protected BlockState m_5965_(BlockPlaceContext ctx) {
        // Picks by clicked face only; the game tries look directions and checks survival.
        BlockState wall = ctx.m_43719_().m_122434_() == attachmentDirection.m_122434_() ? null : f_43246_.m_5573_(ctx);
        return wall != null ? wall : super.m_5965_(ctx);
    }
}
