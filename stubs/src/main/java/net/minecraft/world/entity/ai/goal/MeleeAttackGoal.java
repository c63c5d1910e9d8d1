// Stand-in for Minecraft's MeleeAttackGoal: recorded with its speed and follow flag.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
    public final PathfinderMob mob;
    public final double speedModifier;
    public final boolean followingTargetEvenIfNotSeen;
    public MeleeAttackGoal(PathfinderMob mob, double speed, boolean follow) { this.mob = mob; speedModifier = speed; followingTargetEvenIfNotSeen = follow; }
    /**
     * Skips Minecraft's attack cooldown and path-to-target checks.
     */
    @Override public boolean m_8036_() { return mob.m_5448_() != null && mob.m_5448_().m_6084_(); }
}
