// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft;

public class Util {
    public static long m_137550_() { return System.nanoTime() / 1000000L; }
}
