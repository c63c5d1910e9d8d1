// Stand-in for Minecraft's TextureSheetParticle: a quad particle with a size and a chosen sprite.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class TextureSheetParticle extends Particle {
    protected float f_107663_; // quadSize

    protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        super(level, x, y, z, xd, yd, zd);
        this.f_107663_ = 0.1F * (f_107223_.m_188501_() * 0.5F + 0.5F) * 2.0F;
    }

    public float m_5902_(float partialTick) { // getQuadSize
        return f_107663_;
    }

    /**
     * Empty here, while Minecraft sets the sprite frame that matches the particle's age.
     */
    protected void m_108339_(SpriteSet sprites) { // setSpriteFromAge: no sprites are drawn
    }
}
