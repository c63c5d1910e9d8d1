/*
 * Edible item that, when a player finishes eating it on the server, permanently raises their base
 * max health and counts the use in the player's life core capability. It refuses once the per-type
 * limit is reached. The constructor attaches a food component so that using the item starts the
 * eat animation. After the use duration, the finishing method checks the capability, updates the
 * attribute, records the core and messages the player. On the server the stack is consumed through
 * the parent only when the use was recorded; on the client the call goes straight to the parent.
 */
package com.Welmetro.goeciamod.lifeCore;

import com.Welmetro.goeciamod.world.modCapabilities.ModCapabilities;

import java.util.Objects;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class CoreItem extends Item {
    /**
     * Food component built with zero nutrition and saturation values, so eating acts only as the
     * use action.
     */
    public static final FoodProperties CORE_FOOD = new FoodProperties.Builder()
            .m_38760_(0)
            .m_38758_(0f)
            .m_38765_()
            .m_38767_();
    private final CoreTypes type;
    private final int limit;
    private final int heartsPerUse;

    public CoreItem(CoreTypes type, int limit, int heartsPerUse, Properties props) {
        super(props.m_41489_(CORE_FOOD));
        this.type = type;
        this.limit = limit;
        this.heartsPerUse = heartsPerUse;
    }

    @NotNull
    @Override
    public ItemStack m_5922_(@NotNull ItemStack stack, Level level, @NotNull LivingEntity entity) {
        if (entity instanceof Player player) {
            if (!level.f_46443_) {
                // A one-element array lets the lambda report back, since captured locals must be
                // effectively final; it stays false if the capability is absent.
                final boolean[] consumed = {false};
                player.getCapability(ModCapabilities.LIFE_CORE).ifPresent(cap -> {
                    int used = cap.getUsedCores(this.type);
                    // At or above the limit, the player is told and the lambda exits, leaving
                    // consumed false.
                    if (used >= this.limit) {
                        player.m_213846_(Component.m_237113_("You have reached the limit for " + this.type.name() + " cores."));
                        return;
                    }

                    // Permanently raise max health by two points per heart
                    double base = Objects.requireNonNull(player.m_21051_(Attributes.f_22276_)).m_22115_();
                    // Each heart is two health points; for example, heartsPerUse 3 adds 6.0,
                    // taking a base of 20.0 to 26.0.
                    double add = this.heartsPerUse * 2.0;
                    Objects.requireNonNull(player.m_21051_(Attributes.f_22276_)).m_22100_(base + add);

                    // Track usage and consume on server
                    cap.addCore(this.type);
                    consumed[0] = true;

                    // Shows the count after this use; with used 2 and limit 5, a LIFE core reports
                    // 3/5.
                    player.m_213846_(Component.m_237113_(this.type.name() + " core used: " + (used + 1) + "/" + this.limit));
                });
                // Returning the untouched stack keeps the item in hand when the limit was hit or
                // no capability exists.
                if (!consumed[0]) return stack; // do not consume if not allowed
            }
            return super.m_5922_(stack, level, entity);
        }
        return super.m_5922_(stack, level, entity);
    }

    @Override
    public @NotNull UseAnim m_6164_(@NotNull ItemStack stack) {
        return UseAnim.EAT;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        // Use duration in ticks before the finishing method runs.
        return 32; // default eating time
    }

    @Override
    public @NotNull InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Starts using the held item, so the eat animation runs before the finishing method is
        // called.
        return ItemUtils.m_150959_(level, player, hand);
    }
}
