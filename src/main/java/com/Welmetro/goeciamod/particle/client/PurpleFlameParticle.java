/*
 * A client-side textured particle that drifts upward, slows down and shrinks over a short,
 * randomized life while its block light rises. The constructor scales the three inherited motion
 * fields by 0.01 and adds the passed xd, yd and zd. It also jitters the position, enlarges
 * f_107663_ by up to 20% and picks a lifetime f_107225_ of 8/(r*0.8+0.2)+4, so r=0 gives 44 and
 * r=1 gives 12. m_5989_ then advances one tick at a time until the age counter f_107224_ reaches
 * that lifetime. m_5902_ and m_6355_ both work from the ratio of age to lifetime, so size and glow
 * change together.
 */
package com.Welmetro.goeciamod.particle.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.Mth;

public class PurpleFlameParticle extends TextureSheetParticle {
   private final SpriteSet sprites;

   protected PurpleFlameParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd, SpriteSet sprites) {
      super(level, x, y, z, xd, yd, zd);
      this.sprites = sprites;
      
      // Set velocity
      this.f_107215_ = this.f_107215_ * 0.01D + xd;
      this.f_107216_ = this.f_107216_ * 0.01D + yd;
      this.f_107217_ = this.f_107217_ * 0.01D + zd;
      
      // Add some randomness to position
      this.f_107212_ += (this.f_107223_.m_188501_() - this.f_107223_.m_188501_()) * 0.05F;
      this.f_107213_ += (this.f_107223_.m_188501_() - this.f_107223_.m_188501_()) * 0.05F;
      this.f_107214_ += (this.f_107223_.m_188501_() - this.f_107223_.m_188501_()) * 0.05F;
      
      // Set size with random variation
      this.f_107663_ *= 1.0F + this.f_107223_.m_188501_() * 0.2F;
      
      // Set lifetime with randomness
      this.f_107225_ = (int)(8.0D / (this.f_107223_.m_188500_() * 0.8D + 0.2D)) + 4;
      
      // No collision with blocks
      this.f_107219_ = false;
      
      // Set initial sprite
      this.m_108339_(sprites);
   }

   @Override
   public ParticleRenderType m_7556_() {
      return ParticleRenderType.f_107430_;
   }

   @Override
   public void m_5989_() {
      // These copy the position into f_107209_ to f_107211_ before m_6257_ changes it, so those
      // fields keep last tick's values.
      this.f_107209_ = this.f_107212_;
      this.f_107210_ = this.f_107213_;
      this.f_107211_ = this.f_107214_;
      
      // The age is compared before it is incremented, so the particle runs f_107225_ moving ticks,
      // and m_107274_ runs on the next one.
      if (this.f_107224_++ >= this.f_107225_) {
         this.m_107274_();
      } else {
         // Pick the sprite for the current age
         this.m_108339_(this.sprites);
         
         // Slow upward drift
         this.f_107216_ += 0.004D;
         
         // The move uses the velocity before this tick's 0.96 damping, but after the +0.004 added
         // to f_107216_.
         this.m_6257_(this.f_107215_, this.f_107216_, this.f_107217_);
         
         // Very gradual deceleration
         this.f_107215_ *= 0.96D;
         this.f_107216_ *= 0.96D;
         this.f_107217_ *= 0.96D;
         
         // When f_107218_ is set, the horizontal axes are damped again, giving 0.96*0.7 = 0.672
         // per tick; the vertical axis keeps 0.96.
         if (this.f_107218_) {
            this.f_107215_ *= 0.7D;
            this.f_107217_ *= 0.7D;
         }
      }
   }
   
   @Override
   public float m_5902_(float pPartialTicks) {
      // Flame particles shrink as they age
      float ageScale = (this.f_107224_ + pPartialTicks) / this.f_107225_;
      // The age ratio is not clamped here. At a ratio of 0.5 the size is 0.875 of f_107663_, and
      // at 1.0 it is half.
      return this.f_107663_ * (1.0F - ageScale * ageScale * 0.5F);
   }
   
   @Override
   public int m_6355_(float pPartialTick) {
      // Make particles bright - flames glow
      float ageScale = Mth.m_14036_((this.f_107224_ + pPartialTick) / this.f_107225_, 0.0F, 1.0F);
      // The packed value keeps block light in the low 8 bits and sky light in bits 16 to 23.
      // Halfway through its life the particle adds 0.5*240 = 120 to block light, and the sum is
      // capped at 240.
      int light = super.m_6355_(pPartialTick);
      int blockLight = light & 255;
      int skyLight = light >> 16 & 255;
      
      // Add glow that increases over the lifetime
      blockLight += (int)(ageScale * 15.0F * 16.0F);
      
      if (blockLight > 240) {
         blockLight = 240;
      }
      
      // Only the two extracted bytes are repacked, so any other bits of the inherited value are
      // dropped.
      return blockLight | skyLight << 16;
   }

   public static class Provider implements ParticleProvider<SimpleParticleType> {
      private final SpriteSet sprites;

      public Provider(SpriteSet sprites) {
         this.sprites = sprites;
      }

      @Override
      public Particle m_6966_(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
         // The particle type argument is ignored, and every particle made here shares the
         // provider's single SpriteSet.
         return new PurpleFlameParticle(level, x, y, z, xd, yd, zd, sprites);
      }
   }
}
