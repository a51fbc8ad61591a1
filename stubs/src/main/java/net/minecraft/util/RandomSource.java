// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.util;

import java.util.Random;

/** Stand-in: every method reads the wrapped java.util.Random. */
public interface RandomSource {
    static RandomSource m_216327_() { return m_216335_(new Random().nextLong()); }
    static RandomSource m_216335_(long seed) { Random r = new Random(seed); return () -> r; }

    Random rnd();
    default int m_188503_(int n) { return rnd().nextInt(n); }
    default float m_188501_() { return rnd().nextFloat(); }
    default double m_188500_() { return rnd().nextDouble(); }
    default double m_216328_(double mid, double dev) { return mid + dev * (m_188500_() - m_188500_()); }
}
