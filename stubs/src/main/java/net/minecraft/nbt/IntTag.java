// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.nbt;

public class IntTag extends NumericTag {
    private IntTag(int v) { super(3, v); }
    public static IntTag m_128679_(int v) { return new IntTag(v); }
}
