// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.util;

public class Mth {
    public static final float f_13994_ = (float) Math.PI;
    public static double m_14008_(double v, double lo, double hi) { return v < lo ? lo : Math.min(v, hi); }
    public static int m_14107_(double v) { return (int) Math.floor(v); }
}
