// Stand-in for Minecraft's Particle: position, velocity and age that tick and move (no collision, no drawing).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {
    protected double f_107209_, f_107210_, f_107211_; // previous x, y, z
    protected double f_107212_, f_107213_, f_107214_; // x, y, z
    protected double f_107215_, f_107216_, f_107217_; // xd, yd, zd
    protected boolean f_107218_; // onGround
    protected boolean f_107219_ = true; // hasPhysics
    protected boolean f_107220_; // removed
    protected final RandomSource f_107223_ = RandomSource.m_216327_();
    protected int f_107224_; // age
    protected int f_107225_; // lifetime

    protected Particle(ClientLevel level, double x, double y, double z) {
        this.f_107209_ = this.f_107212_ = x;
        this.f_107210_ = this.f_107213_ = y;
        this.f_107211_ = this.f_107214_ = z;
        this.f_107225_ = (int) (4.0F / (f_107223_.m_188501_() * 0.9F + 0.1F));
    }

    // Given speed plus a small random spread of up to 0.1 per axis.
    protected Particle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        this(level, x, y, z);
        // Minecraft spreads by 0.4 and rescales the speed, adding an upward push; this keeps the
        // given speed.
        this.f_107215_ = xd + (f_107223_.m_188501_() * 2 - 1) * 0.1;
        this.f_107216_ = yd + (f_107223_.m_188501_() * 2 - 1) * 0.1;
        this.f_107217_ = zd + (f_107223_.m_188501_() * 2 - 1) * 0.1;
    }

    public void m_5989_() { // tick
        f_107209_ = f_107212_; f_107210_ = f_107213_; f_107211_ = f_107214_;
        if (f_107224_++ >= f_107225_) {
            m_107274_();
            return;
        }
        m_6257_(f_107215_, f_107216_, f_107217_);
        f_107215_ *= 0.98; f_107216_ *= 0.98; f_107217_ *= 0.98;
    }

    public void m_6257_(double dx, double dy, double dz) { // move
        f_107212_ += dx; f_107213_ += dy; f_107214_ += dz;
    }

    public void m_107274_() { // remove
        f_107220_ = true;
    }

    public boolean m_107276_() { // isAlive
        return !f_107220_;
    }

    public int m_6355_(float partialTick) { // getLightColor: no lighting, so dark
        return 0;
    }

    public abstract ParticleRenderType m_7556_(); // getRenderType

    // host: read back position and age
    public double x() { return f_107212_; }
    public double y() { return f_107213_; }
    public double z() { return f_107214_; }
    public int age() { return f_107224_; }
    public int lifetime() { return f_107225_; }
}
