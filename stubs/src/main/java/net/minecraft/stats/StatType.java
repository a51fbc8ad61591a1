// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.stats;

public class StatType<T> {
    public Stat<T> m_12902_(T value) { return new Stat<>(this, value); }
}
