// Stand-in for Minecraft's FloatGoal: recorded only.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
    public final Mob mob;
    public FloatGoal(Mob mob) { this.mob = mob; }
    /**
     * Never true; Minecraft's fires in water or lava.
     */
    @Override public boolean m_8036_() { return false; }
}
