// Stand-in for Minecraft's ParticleTypes: the vanilla particles goeciamod spawns.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123744_ = new SimpleParticleType(false); // flame
    public static final SimpleParticleType f_123746_ = new SimpleParticleType(false); // ritual buildup
    public static final SimpleParticleType f_123755_ = new SimpleParticleType(false); // small flame
    public static final SimpleParticleType f_123760_ = new SimpleParticleType(false); // ritual buildup
    public static final SimpleParticleType f_123762_ = new SimpleParticleType(false); // smoke
}
