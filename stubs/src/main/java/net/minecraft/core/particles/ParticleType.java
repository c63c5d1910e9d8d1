// Stand-in for Minecraft's ParticleType: a registrable particle kind.
package net.minecraft.core.particles;

public class ParticleType<T extends ParticleOptions> {
    public final boolean overrideLimiter;

    public ParticleType(boolean overrideLimiter) {
        this.overrideLimiter = overrideLimiter;
    }
}
