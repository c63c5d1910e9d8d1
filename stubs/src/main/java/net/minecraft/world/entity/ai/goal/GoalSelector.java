// Stand-in for Minecraft's GoalSelector: records the goals added with their priorities.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
    public record Entry(int priority, Goal goal) {}

    private final List<Entry> goals = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) { goals.add(new Entry(priority, goal)); } // addGoal
    public List<Entry> goals() { return goals; }
    // host: one pass when asked (no AI runs by itself): in priority order, each goal whose m_8036_ holds is started (m_8056_)
    public void tick() { for (Entry e : goals.stream().sorted(Comparator.comparingInt(Entry::priority)).toList()) if (e.goal().m_8036_()) e.goal().m_8056_(); }
}
