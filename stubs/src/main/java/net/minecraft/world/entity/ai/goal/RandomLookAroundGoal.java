// Stand-in for Minecraft's RandomLookAroundGoal: recorded only.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {
    public final Mob mob;
    public RandomLookAroundGoal(Mob mob) { this.mob = mob; }
    /**
     * Never runs; Minecraft's starts randomly.
     */
    @Override public boolean m_8036_() { return false; }
}
