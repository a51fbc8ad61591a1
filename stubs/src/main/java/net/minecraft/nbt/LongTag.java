// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.nbt;

public class LongTag extends NumericTag {
    private LongTag(long v) { super(4, v); }
    public static LongTag m_128882_(long v) { return new LongTag(v); }
}
