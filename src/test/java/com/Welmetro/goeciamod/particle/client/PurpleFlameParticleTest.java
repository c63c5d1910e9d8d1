/*
 * Spawns one purple flame on a client joined to a test server and checks it over its lifetime: the
 * flame moves up, gets smaller and ends dead, then leaves the particle engine on the next client
 * tick.
 */
package com.Welmetro.goeciamod.particle.client;

import static org.junit.jupiter.api.Assertions.*;

import com.Welmetro.goeciamod.TestGame;
import com.Welmetro.goeciamod.particle.ModParticles;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import org.junit.jupiter.api.Test;

/** Job 26: a purple flame spawned on the client rises, shrinks and dies within its lifetime. */
class PurpleFlameParticleTest {
    @Test
    void aPurpleFlameRisesShrinksAndDies() {
        var level = TestGame.joinClient(TestGame.join(TestGame.startServer(), "Watcher")).m_9236_();
        var engine = Minecraft.m_91087_().f_91061_;
        // Clearing the engine's list first makes the new flame the element at index 0.
        engine.particles.clear();
        level.m_7106_(ModParticles.purpleFlame(), 0, 64, 0, 0, 0, 0); // addParticle
        PurpleFlameParticle flame = (PurpleFlameParticle) engine.particles.get(0);
        double y = flame.y();
        float size = flame.m_5902_(0);
        // The client ticks once per tick of the flame's lifetime. The start height and size were
        // taken before any tick, so both comparisons are made against the spawn values.
        for (int i = 0; i < flame.lifetime(); i++) Minecraft.m_91087_().tick();
        assertTrue(flame.y() > y);
        assertTrue(flame.m_5902_(0) < size);
        assertTrue(flame.m_107276_());
        Minecraft.m_91087_().tick();
        assertFalse(engine.particles.contains(flame));
    }
}
