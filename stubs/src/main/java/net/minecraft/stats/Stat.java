// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.stats;

public class Stat<T> {
    public final StatType<T> type;
    public final T value;
    public Stat(StatType<T> type, T value) { this.type = type; this.value = value; }
}
