// Stand-in for Minecraft's PotionItem: drinking applies the stack's potion effects.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.level.Level;

public class PotionItem extends Item {
    public PotionItem(Properties p) { super(p); }

    @Override public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        if (!level.f_46443_) {
            for (MobEffectInstance e : PotionUtils.m_43547_(stack)) {
                if (e.m_19544_().m_8093_()) e.m_19544_().m_19461_(entity, entity, entity, e.m_19564_(), 1.0D);
                else entity.m_7292_(new MobEffectInstance(e));
            }
        }
        // Unlike the game, drinking gives back no glass bottle and awards no stat; the shrunk
        // stack is returned.
        if (!(entity instanceof Player p && p.m_150110_().f_35937_)) stack.m_41774_(1);
        return stack;
    }

    @Override public UseAnim m_6164_(ItemStack stack) { return UseAnim.DRINK; }
    @Override public int m_8105_(ItemStack stack) { return 32; }
    @Override public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { return ItemUtils.m_150959_(level, player, hand); }
}
