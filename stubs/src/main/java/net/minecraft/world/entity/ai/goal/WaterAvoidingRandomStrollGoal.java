// Stand-in for Minecraft's WaterAvoidingRandomStrollGoal: recorded with its speed.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class WaterAvoidingRandomStrollGoal extends Goal {
    public final PathfinderMob mob;
    public final double speedModifier;
    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speed) { this.mob = mob; speedModifier = speed; }
    /**
     * Never runs, unlike Minecraft's random stroll.
     */
    @Override public boolean m_8036_() { return false; }
}
