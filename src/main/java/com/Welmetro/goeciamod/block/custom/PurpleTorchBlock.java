/*
 * A standing torch whose particle method emits a smoke particle at a point above the block centre.
 * When ModParticles supplies a purple flame, it emits that at the same point too. Both particles
 * have zero velocity.
 */
package com.Welmetro.goeciamod.block.custom;

import com.Welmetro.goeciamod.particle.ModParticles;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.TorchBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

// Custom Torch Block with Purple Flame
public class PurpleTorchBlock extends TorchBlock {
    /**
     * The flameParticle argument goes only to the parent class, while the override below takes its
     * flame from ModParticles.purpleFlame() instead.
     */
    public PurpleTorchBlock(BlockBehaviour.Properties properties, ParticleOptions flameParticle) {
        super(properties, flameParticle);
    }

    @Override
    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
        // Add smoke particles like a normal torch
        double x = pos.m_123341_() + 0.5;
        // The offsets centre the point in x and z and lift it by 0.7, so pos (10, 64, -3) gives
        // (10.5, 64.7, -2.5).
        double y = pos.m_123342_() + 0.7;
        double z = pos.m_123343_() + 0.5;

        level.m_7106_(ParticleTypes.f_123762_, x, y, z, 0.0, 0.0, 0.0);

        // Add the custom purple flame particle
        if (ModParticles.purpleFlame() != null) {
            // This is skipped while purpleFlame() returns null, and then only smoke appears.
            level.m_7106_(ModParticles.purpleFlame(), x, y, z, 0.0, 0.0, 0.0);
        }
    }
}
