// Stand-in for Minecraft's AvoidEntityGoal: recorded with what it flees and how fast.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    public final PathfinderMob mob;
    public final Class<T> avoidClass;
    public final float maxDist;
    public final double walkSpeed, sprintSpeed;
    public AvoidEntityGoal(PathfinderMob mob, Class<T> avoid, float maxDist, double walk, double sprint) {
        this.mob = mob; avoidClass = avoid; this.maxDist = maxDist; walkSpeed = walk; sprintSpeed = sprint;
    }
    /**
     * Always false; Minecraft's goal starts when a matching entity comes near.
     */
    @Override public boolean m_8036_() { return false; }
}
