// Stand-in for Minecraft's HurtByTargetGoal: targets the last attacker; setAlertOthers records the classes its same-type alert skips (the alert is not run).
package net.minecraft.world.entity.ai.goal.target;

import java.util.List;

import net.minecraft.world.entity.PathfinderMob;

public class HurtByTargetGoal extends TargetGoal {
    public final List<Class<?>> ignoreDamageFrom;
    public List<Class<?>> toIgnoreAlert = List.of();

    public HurtByTargetGoal(PathfinderMob mob, Class<?>... ignore) { super(mob, true); ignoreDamageFrom = List.of(ignore); }

    public HurtByTargetGoal m_26044_(Class<?>... classes) { toIgnoreAlert = List.of(classes); return this; } // setAlertOthers

    /**
     * No hurt-time check here, unlike Minecraft.
     */
    @Override public boolean m_8036_() {
        f_26137_ = f_26135_.m_21188_();
        return f_26137_ != null && f_26137_.m_6084_() && ignoreDamageFrom.stream().noneMatch(c -> c.isInstance(f_26137_));
    }
}
