// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public byte m_7060_() { return 10; }
    public CompoundTag m_6426_() {
        CompoundTag c = new CompoundTag();
        tags.forEach((k, v) -> c.tags.put(k, v.m_6426_()));
        return c;
    }
    public Set<String> m_128431_() { return tags.keySet(); }
    public boolean m_128456_() { return tags.isEmpty(); }
    public Tag m_128365_(String k, Tag t) { return tags.put(k, t); }
    public Tag m_128423_(String k) { return tags.get(k); }
    public void m_128473_(String k) { tags.remove(k); }
    public boolean m_128441_(String k) { return tags.containsKey(k); }
    public boolean m_128425_(String k, int type) {
        Tag t = tags.get(k);
        int id = t == null ? 0 : t.m_7060_();
        return id == type || type == 99 && id >= 1 && id <= 6;
    }
    public void m_128344_(String k, byte v) { tags.put(k, ByteTag.m_128266_(v)); }
    public void m_128405_(String k, int v) { tags.put(k, IntTag.m_128679_(v)); }
    public void m_128356_(String k, long v) { tags.put(k, LongTag.m_128882_(v)); }
    public void m_128350_(String k, float v) { tags.put(k, FloatTag.m_128566_(v)); }
    public void m_128359_(String k, String v) { tags.put(k, StringTag.m_129297_(v)); }
    public void m_128379_(String k, boolean v) { m_128344_(k, (byte) (v ? 1 : 0)); }
    private NumericTag num(String k) { return m_128425_(k, 99) ? (NumericTag) tags.get(k) : ByteTag.m_128266_((byte) 0); }
    public byte m_128445_(String k) { return num(k).m_7063_(); }
    public int m_128451_(String k) { return num(k).m_7047_(); }
    public long m_128454_(String k) { return num(k).m_7046_(); }
    public float m_128457_(String k) { return num(k).m_7057_(); }
    public boolean m_128471_(String k) { return m_128445_(k) != 0; }
    public String m_128461_(String k) { return m_128425_(k, 8) ? tags.get(k).m_7916_() : ""; }
    public CompoundTag m_128469_(String k) { return m_128425_(k, 10) ? (CompoundTag) tags.get(k) : new CompoundTag(); }
    public ListTag m_128437_(String k, int type) {
        if (!m_128425_(k, 9)) return new ListTag();
        ListTag l = (ListTag) tags.get(k);
        return !l.isEmpty() && l.m_7264_() != type ? new ListTag() : l;
    }
    public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }
    public int hashCode() { return tags.hashCode(); }
    /**
     * Prints the Java map form {k=v}, not the SNBT text {k:v} that vanilla gives.
     */
    public String toString() { return tags.toString(); }
}
