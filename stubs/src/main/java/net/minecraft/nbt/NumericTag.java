// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
    private final byte id;
    private final Number v;
    NumericTag(int id, Number v) { this.id = (byte) id; this.v = v; }
    public byte m_7060_() { return id; }
    public Tag m_6426_() { return this; }
    public long m_7046_() { return v.longValue(); }
    public int m_7047_() { return v.intValue(); }
    public byte m_7063_() { return v.byteValue(); }
    public float m_7057_() { return v.floatValue(); }
    public boolean equals(Object o) { return o instanceof NumericTag n && n.id == id && n.v.equals(v); }
    public int hashCode() { return v.hashCode(); }
    public String toString() { return v + (id == 1 ? "b" : id == 4 ? "L" : id == 5 ? "f" : ""); }
}
