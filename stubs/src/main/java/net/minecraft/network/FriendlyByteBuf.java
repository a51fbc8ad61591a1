// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/** A growable byte array with a read index; NBT is written as type id and payload, recursively. */
public class FriendlyByteBuf {
    private byte[] data = new byte[64];
    private int w, r;

    public FriendlyByteBuf writeByte(int b) {
        if (w == data.length) data = Arrays.copyOf(data, w * 2);
        data[w++] = (byte) b;
        return this;
    }
    public byte readByte() {
        if (r >= w) throw new IndexOutOfBoundsException("read past end at " + r);
        return data[r++];
    }
    public int readableBytes() { return w - r; }

    public FriendlyByteBuf writeLong(long v) { for (int i = 56; i >= 0; i -= 8) writeByte((int) (v >>> i)); return this; }
    public long readLong() { long v = 0; for (int i = 0; i < 8; i++) v = v << 8 | (readByte() & 0xFF); return v; }
    public FriendlyByteBuf writeInt(int v) { for (int i = 24; i >= 0; i -= 8) writeByte(v >>> i); return this; }
    public int readInt() { int v = 0; for (int i = 0; i < 4; i++) v = v << 8 | (readByte() & 0xFF); return v; }
    public FriendlyByteBuf writeBoolean(boolean b) { return writeByte(b ? 1 : 0); }
    public boolean readBoolean() { return readByte() != 0; }
    public FriendlyByteBuf writeFloat(float f) { return writeInt(Float.floatToIntBits(f)); }
    public float readFloat() { return Float.intBitsToFloat(readInt()); }
    public FriendlyByteBuf writeDouble(double d) { return writeLong(Double.doubleToLongBits(d)); }
    public double readDouble() { return Double.longBitsToDouble(readLong()); }

    public FriendlyByteBuf m_130130_(int v) {
        while ((v & ~0x7F) != 0) { writeByte(v & 0x7F | 0x80); v >>>= 7; }
        return writeByte(v);
    }
    public int m_130242_() {
        int v = 0;
        for (int s = 0; ; s += 7) {
            if (s > 28) throw new RuntimeException("VarInt too big");
            byte b = readByte();
            v |= (b & 0x7F) << s;
            if ((b & 0x80) == 0) return v;
        }
    }

    /**
     * Sets no length cap, unlike vanilla, which throws EncoderException above 32767 characters.
     */
    public FriendlyByteBuf m_130070_(String s) {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        m_130130_(b.length);
        for (byte x : b) writeByte(x);
        return this;
    }
    public String m_130277_() {
        int n = m_130242_();
        if (n > w - r) throw new IndexOutOfBoundsException("string longer than buffer");
        String s = new String(data, r, n, StandardCharsets.UTF_8);
        r += n;
        return s;
    }

    public FriendlyByteBuf m_130068_(Enum<?> e) { return m_130130_(e.ordinal()); }
    public <T extends Enum<T>> T m_130066_(Class<T> type) { return type.getEnumConstants()[m_130242_()]; }

    public FriendlyByteBuf m_130085_(ResourceLocation id) { return m_130070_(id.toString()); }
    public ResourceLocation m_130281_() { return new ResourceLocation(m_130277_()); }

    public FriendlyByteBuf m_130079_(CompoundTag tag) {
        if (tag == null) return writeByte(0);
        writeTag(tag);
        return this;
    }
    /**
     * Reads with no size quota, whereas vanilla limits NBT read from a packet to 2097152 bytes.
     */
    public CompoundTag m_130260_() {
        if (readByte() == 0) return null;
        r--;
        return (CompoundTag) readTag(10);
    }
    /**
     * Uses its own layout, not vanilla's NBT format: compounds carry a VarInt count instead of an
     * end tag, lists have no element-type byte, and every numeric tag takes eight bytes.
     */
    private void writeTag(Tag t) {
        writeByte(t.m_7060_());
        if (t instanceof CompoundTag c) { m_130130_(c.m_128431_().size()); for (String k : c.m_128431_()) { m_130070_(k); writeTag(c.m_128423_(k)); } }
        else if (t instanceof ListTag l) { m_130130_(l.size()); for (Tag e : l) writeTag(e); }
        else if (t instanceof NumericTag n) writeLong(t.m_7060_() == 5 ? Float.floatToIntBits(n.m_7057_()) : n.m_7046_());
        else m_130070_(t.m_7916_());
    }
    private Tag readTag(int expected) {
        byte id = readByte();
        if (expected != 0 && id != expected) throw new IllegalStateException("NBT type " + id + ", expected " + expected);
        switch (id) {
            case 10: { CompoundTag c = new CompoundTag(); for (int n = m_130242_(); n > 0; n--) c.m_128365_(m_130277_(), readTag(0)); return c; }
            case 9: { ListTag l = new ListTag(); for (int n = m_130242_(); n > 0; n--) l.add(readTag(0)); return l; }
            case 8: return StringTag.m_129297_(m_130277_());
            case 1: return ByteTag.m_128266_((byte) readLong());
            case 3: return IntTag.m_128679_((int) readLong());
            case 4: return LongTag.m_128882_(readLong());
            case 5: return FloatTag.m_128566_(Float.intBitsToFloat((int) readLong()));
            default: throw new IllegalStateException("NBT type " + id);
        }
    }

    public FriendlyByteBuf m_130055_(ItemStack stack) {
        writeBoolean(!stack.m_41619_());
        if (stack.m_41619_()) return this;
        // Writes the item id as a string, where vanilla writes its numeric registry id as a
        // VarInt.
        m_130085_(BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_()));
        writeByte(stack.m_41613_());
        return m_130079_(stack.m_41783_());
    }
    public ItemStack m_130267_() {
        if (!readBoolean()) return ItemStack.f_41583_;
        ItemStack stack = new ItemStack(BuiltInRegistries.f_257033_.m_7745_(m_130281_()), readByte());
        stack.m_41751_(m_130260_());
        return stack;
    }

}
