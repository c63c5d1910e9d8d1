/*
 * Tracks one running ritual for a player at a fixed center block by counting tick calls toward
 * completion. Each tick call advances the counter, plays a sound on the first call and emits
 * buildup particles. It reports true once the counter reaches COMPLETION_TICK. The boss type is
 * stored only so callers can read it.
 */
package com.Welmetro.goeciamod.world.ritual;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;

public final class ActiveRitual {
    /**
     * Number of tick calls before completion is reported. If tick is called once per server tick,
     * this is about three seconds.
     */
    private static final int COMPLETION_TICK = 60;

    private final BlockPos centerPos;
    private final ServerPlayer player;
    private final EntityType<? extends Mob> bossType;

    private int ritualTicks;

    public ActiveRitual(BlockPos centerPos, ServerPlayer player, EntityType<? extends Mob> bossType) {
        this.centerPos = centerPos.m_7949_();
        this.player = player;
        this.bossType = bossType;
    }

    /**
     * Returns false for calls 1 to 59 and true from call 60 onward. Call 60 still gets particles
     * because both checks include 60. Later calls keep returning true but spawn no particles.
     */
    public boolean tick(ServerLevel level) {
        ritualTicks++;
        RitualDebugLogger.debug("Ritual tick {} at {}", ritualTicks, centerPos);

        // The counter is incremented before this check, so the sound plays on the first call only.
        if (ritualTicks == 1) {
            level.m_5594_(null, centerPos, SoundEvents.f_215781_, SoundSource.HOSTILE, 1.0F, 1.0F);
        }

        if (ritualTicks <= COMPLETION_TICK) {
            spawnBuildupParticles(level);
        }

        if (ritualTicks >= COMPLETION_TICK) {
            return true;
        }

        return false;
    }

    public BlockPos centerPos() {
        return centerPos;
    }

    public ServerPlayer player() {
        return player;
    }

    public EntityType<? extends Mob> bossType() {
        return bossType;
    }

    public int ritualTicks() {
        return ritualTicks;
    }

    /**
     * Particles are centred on the middle of the block's top face. For example, center (10, 64,
     * -3) gives (10.5, 65.0, -2.5), and the three bursts are raised by 0, 0.15 and 0.25.
     */
    private void spawnBuildupParticles(ServerLevel level) {
        double centerX = centerPos.m_123341_() + 0.5D;
        double centerY = centerPos.m_123342_() + 1.0D;
        double centerZ = centerPos.m_123343_() + 0.5D;

        level.m_8767_(ParticleTypes.f_123746_, centerX, centerY, centerZ, 6, 0.45D, 0.35D, 0.45D, 0.02D);
        level.m_8767_(ParticleTypes.f_123760_, centerX, centerY + 0.15D, centerZ, 8, 0.70D, 0.40D, 0.70D, 0.05D);
        level.m_8767_(ParticleTypes.f_123762_, centerX, centerY + 0.25D, centerZ, 5, 0.35D, 0.25D, 0.35D, 0.01D);
    }
}
