/*
 * A wall torch whose particle method reads the facing stored in the block state. It emits smoke at
 * one point shifted 0.27 along the direction opposite that facing. When ModParticles supplies a
 * purple flame, it emits that at the same point, and both particles have zero velocity.
 */
package com.Welmetro.goeciamod.block.custom;

import com.Welmetro.goeciamod.particle.ModParticles;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.WallTorchBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

// Custom Wall Torch Block with Purple Flame
public class PurpleWallTorchBlock extends WallTorchBlock {
    /**
     * As with the standing torch, flameParticle reaches only the parent class, and the flame drawn
     * below comes from ModParticles.
     */
    public PurpleWallTorchBlock(BlockBehaviour.Properties properties, ParticleOptions flameParticle) {
        super(properties, flameParticle);
    }

    @Override
    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
        Direction facing = state.m_61143_(f_58119_);
        // The offset uses the reverse of the stored facing, so the particles sit on the side of
        // centre away from that facing.
        Direction opposite = facing.m_122424_();

        // Only the opposite direction's x and z components move the point. With components x=1 and
        // z=0 at pos (0, 0, 0), the point is (0.77, 0.92, 0.5).
        double x = pos.m_123341_() + 0.5 + 0.27 * opposite.m_122429_();
        // The height of 0.92 is fixed and sits higher than the standing torch's 0.7.
        double y = pos.m_123342_() + 0.92;
        double z = pos.m_123343_() + 0.5 + 0.27 * opposite.m_122431_();

        // Add smoke particles
        level.m_7106_(ParticleTypes.f_123762_, x, y, z, 0.0, 0.0, 0.0);

        // Add purple flame
        if (ModParticles.purpleFlame() != null) {
            level.m_7106_(ModParticles.purpleFlame(), x, y, z, 0.0, 0.0, 0.0);
        }
    }
}
