// Stand-in for Minecraft's LookAtPlayerGoal: recorded with its target class and distance.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
    public final Mob mob;
    public final Class<? extends LivingEntity> lookAtType;
    public final float lookDistance;
    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> type, float distance) { this.mob = mob; lookAtType = type; lookDistance = distance; }
    /**
     * Never true; Minecraft's finds nearby targets.
     */
    @Override public boolean m_8036_() { return false; }
}
