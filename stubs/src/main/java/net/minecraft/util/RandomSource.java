// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.util;

import java.util.Random;

/** Stand-in: every method reads the wrapped java.util.Random. */
public interface RandomSource {
    static RandomSource m_216327_() { return m_216335_(new Random().nextLong()); }
    static RandomSource m_216335_(long seed) { Random r = new Random(seed); return () -> r; }

    Random rnd();
    default void m_188584_(long seed) { rnd().setSeed(seed); }
    default int m_188502_() { return rnd().nextInt(); }
    default int m_188503_(int n) { return rnd().nextInt(n); }
    default int m_216332_(int lo, int hi) { return lo + rnd().nextInt(hi - lo); }
    default int m_216339_(int lo, int hi) { return lo + rnd().nextInt(hi - lo + 1); }
    default long m_188505_() { return rnd().nextLong(); }
    default boolean m_188499_() { return rnd().nextBoolean(); }
    default float m_188501_() { return rnd().nextFloat(); }
    default double m_188500_() { return rnd().nextDouble(); }
    default double m_188583_() { return rnd().nextGaussian(); }
    default double m_216328_(double mid, double dev) { return mid + dev * (m_188500_() - m_188500_()); }
}
