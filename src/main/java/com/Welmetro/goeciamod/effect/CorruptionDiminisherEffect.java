/*
 * Applies a beneficial effect that cuts a player's corruption value by a share chosen from the
 * amplifier, then sends the new value to that player through CorruptionSync. The cut happens in
 * m_19461_. The m_6742_ override is empty and m_6584_ returns false, so nothing else changes the
 * value.
 */
package com.Welmetro.goeciamod.effect;

import com.Welmetro.goeciamod.effect.corruption.CorruptionSync;
import com.Welmetro.goeciamod.effect.corruption.ICorruptionData;
import com.Welmetro.goeciamod.world.modCapabilities.ModCapabilities;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CorruptionDiminisherEffect extends MobEffect {

    public CorruptionDiminisherEffect() {
        super(MobEffectCategory.BENEFICIAL, 0x7B3FE4);
    }

    @Override
    public boolean m_8093_() {
        return true;
    }

    @Override
    public void m_19461_(@Nullable Entity source, @Nullable Entity indirectSource,
                         @NotNull LivingEntity entity, int amplifier, double health) {

        if (entity instanceof Player player) {
            player.getCapability(ModCapabilities.CORRUPTION).ifPresent(capability -> {
                ICorruptionData cap = capability;
                int current = cap.get();

                // Amplifiers 0, 1 and 2 remove 30, 50 and 90 percent of the value. Any other
                // amplifier maps to 0 and leaves the value as it is.
                float percent = switch (amplifier) {
                    case 0 -> 0.30F;
                    case 1 -> 0.50F;
                    case 2 -> 0.90F;
                    default -> 0.0F;
                };

                // The cut is rounded to the nearest integer. With 5 and amplifier 0, 1.5 rounds to
                // 2 and leaves 3; with 250 and amplifier 1, 125 is removed.
                int reduce = Math.round(current * percent);
                cap.set(Math.max(0, current - reduce));

                // Only a ServerPlayer triggers a packet. On any other Player the value is set but
                // nothing is sent.
                if (player instanceof ServerPlayer sp)
                    CorruptionSync.sync(sp);
            });
        }
    }

    @Override
    public void m_6742_(@NotNull LivingEntity entity, int amplifier) { }

    @Override
    public boolean m_6584_(int duration, int amplifier) { return false; }
}
