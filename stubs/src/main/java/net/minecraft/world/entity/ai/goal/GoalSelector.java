// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

/** Goals by priority (lower first); each tick stops goals that can't continue, starts those that can, ticks the running ones. */
public class GoalSelector {
    private final List<WrappedGoal> goals = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) {
        goals.add(new WrappedGoal(priority, goal));
        goals.sort(Comparator.comparingInt(WrappedGoal::m_26012_));
    }

    public Set<WrappedGoal> m_25386_() { return new LinkedHashSet<>(goals); }

    public void m_25373_() {
        for (WrappedGoal w : List.copyOf(goals)) {
            Goal g = w.m_26015_();
            if (w.running && !g.m_8045_()) { w.running = false; g.m_8041_(); }
            else if (!w.running && g.m_8036_()) { w.running = true; g.m_8056_(); }
            if (w.running) g.m_8037_();
        }
    }
}
