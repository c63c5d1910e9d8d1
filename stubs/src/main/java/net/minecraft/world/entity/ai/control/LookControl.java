// Stand-in for Minecraft's LookControl: records what the mob was told to look at.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
    protected final Mob f_24937_; // mob
    public Entity lookAt;

    public LookControl(Mob mob) { f_24937_ = mob; }

    public void m_24960_(Entity target, float yMax, float xMax) { lookAt = target; } // setLookAt
}
