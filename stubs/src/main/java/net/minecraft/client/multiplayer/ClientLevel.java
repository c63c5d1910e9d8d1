// Stand-in for Minecraft's ClientLevel: a client-side Level whose particles go to the client's particle engine.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel(ResourceKey<Level> dimension) {
        super(dimension, true);
    }

    @Override
    public void m_7106_(ParticleOptions type, double x, double y, double z, double dx, double dy, double dz) {
        super.m_7106_(type, x, y, z, dx, dy, dz);
        // Always spawns; Minecraft can drop particles by distance and settings.
        Minecraft.m_91087_().f_91061_.m_107370_(type, x, y, z, dx, dy, dz);
    }
}
