// Stand-in for Minecraft's TargetGoal: a goal that picks the mob's target.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public abstract class TargetGoal extends Goal {
    protected final Mob f_26135_; // mob
    protected LivingEntity f_26137_; // targetMob

    /**
     * mustSee is ignored here, unlike Minecraft.
     */
    public TargetGoal(Mob mob, boolean mustSee) { f_26135_ = mob; }

    @Override public void m_8056_() { f_26135_.m_6710_(f_26137_); } // start
}
