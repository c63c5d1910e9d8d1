// Stand-in for Minecraft's BlockItem: an item that places its block.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties p) { super(p); this.block = block; }

    public Block m_40614_() { return block; } // getBlock

    @Override public InteractionResult m_6225_(UseOnContext ctx) { // useOn
        BlockPlaceContext place = new BlockPlaceContext(ctx);
        return place.m_7059_() ? m_40576_(place) : InteractionResult.FAIL;
    }

    protected BlockState m_5965_(BlockPlaceContext ctx) { // getPlacementState: null when the block cannot survive there
        BlockState s = m_40614_().m_5573_(ctx);
        // Only survival is checked here, while Minecraft also rejects a state whose collision
        // shape would overlap an entity.
        return s != null && s.m_60710_(ctx.m_43725_(), ctx.m_8083_()) ? s : null;
    }

    public InteractionResult m_40576_(BlockPlaceContext ctx) { // place: state for placement, set it, take one from the stack
        BlockState state = m_5965_(ctx);
        Level level = ctx.m_43725_();
        BlockPos pos = ctx.m_8083_();
        if (state == null || !level.m_7731_(pos, state, 11)) return InteractionResult.FAIL;
        Player player = ctx.m_43723_();
        // Unlike Minecraft's place, this plays no placement sound and copies no block-entity data.
        block.m_6402_(level, pos, state, player, ctx.m_43722_());
        if (player == null || !player.m_150110_().f_35937_) ctx.m_43722_().m_41774_(1);
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
