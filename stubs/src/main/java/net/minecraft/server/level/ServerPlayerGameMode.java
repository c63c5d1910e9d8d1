// Stand-in for Minecraft's ServerPlayerGameMode: a player's right click on a block and block breaking (BreakEvent first).
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

public final class ServerPlayerGameMode {
    // host: a right click on a block (the player's own flow: RightClickBlock, the block's use, the item's useOn)
    public static InteractionResult useItemOn(ServerPlayer player, InteractionHand hand, BlockHitResult hit) { return player.useItemOn(hand, hit); }

    // host: a right click in the air: the held item's use; the hand then holds the stack it answers
    public static InteractionResult useItem(ServerPlayer player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (stack.m_41619_()) return InteractionResult.PASS;
        InteractionResultHolder<ItemStack> r = stack.m_41720_().m_7203_(player.m_9236_(), player, hand);
        player.m_21008_(hand, r.m_19095_());
        return r.m_19089_();
    }

    // host: BreakEvent (cancelled: nothing breaks, false), then the block is removed (no loot tables run)
    public static boolean destroyBlock(ServerPlayer player, BlockPos pos) {
        BlockState state = player.m_9236_().m_8055_(pos);
        // No game-mode check, unlike Minecraft, where adventure and spectator players cannot
        // break.
        if (state.m_60795_() || MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(player.m_9236_(), pos, state, player))) return false;
        return player.m_9236_().m_7471_(pos, false);
    }
}
