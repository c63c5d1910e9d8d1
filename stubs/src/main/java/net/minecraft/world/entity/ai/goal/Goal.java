// Stand-in for Minecraft's Goal: the AI hooks a goal offers (the stand-in records goals, it does not run them).
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
    public abstract boolean m_8036_(); // canUse
    public void m_8056_() {} // start
}
