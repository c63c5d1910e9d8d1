// Stand-in for Minecraft's ParticleOptions: a particle request that names its type.
package net.minecraft.core.particles;

public interface ParticleOptions {
    ParticleType<?> m_6012_(); // getType
}
