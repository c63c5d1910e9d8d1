// Stand-in for Minecraft's PathNavigation: records where the mob was told to go (no path finding).
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class PathNavigation {
    protected final Mob f_26494_; // mob
    public Entity moveTarget;
    public double speed;

    public PathNavigation(Mob mob) { f_26494_ = mob; }

    /**
     * Always true; Minecraft's fails without a path.
     */
    public boolean m_5624_(Entity target, double speed) { moveTarget = target; this.speed = speed; return true; } // moveTo
    public boolean m_26571_() { return moveTarget == null; } // isDone
    public void m_26573_() { moveTarget = null; } // stop
}
