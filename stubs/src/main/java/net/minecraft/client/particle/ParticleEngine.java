// Stand-in for Minecraft's ParticleEngine: providers by type; spawned particles tick and drop out when dead.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;

public class ParticleEngine {
    public final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
    public final List<Particle> particles = new ArrayList<>();
    public ClientLevel level;

    public <T extends ParticleOptions> void m_107381_(ParticleType<T> type, SpriteParticleRegistration<T> reg) { // register with sprites
        providers.put(type, reg.m_107419_(new SpriteSet() {})); // no atlas is loaded
    }

    @SuppressWarnings("unchecked")
    public Particle m_107370_(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) { // createParticle
        ParticleProvider<ParticleOptions> p = (ParticleProvider<ParticleOptions>) providers.get(options.m_6012_());
        Particle particle = p == null ? null : p.m_6966_(options, level, x, y, z, xd, yd, zd);
        // Added straight to one list with no cap, while Minecraft queues particles by render type
        // and keeps at most 16384 of each.
        if (particle != null) particles.add(particle);
        return particle;
    }

    public void m_107388_() { // tick
        for (Particle p : new ArrayList<>(particles)) p.m_5989_();
        particles.removeIf(p -> !p.m_107276_());
    }

    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> m_107419_(SpriteSet sprites); // create
    }
}
