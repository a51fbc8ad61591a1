// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

/** Translatable (key + args) or literal text, with siblings and the formats applied. */
public class MutableComponent implements Component {
    public final String text;
    public final Object[] args;
    public final boolean literal;
    public final List<Component> siblings = new ArrayList<>();
    public final List<ChatFormatting> styles = new ArrayList<>();

    MutableComponent(String key, Object[] args) { this(key, args, false); }
    MutableComponent(String text, Object[] args, boolean literal) {
        this.text = text; this.args = args == null ? new Object[0] : args; this.literal = literal;
    }

    public MutableComponent m_130940_(ChatFormatting format) { styles.add(format); return this; }
    public MutableComponent m_7220_(Component sibling) { siblings.add(sibling); return this; }
    public MutableComponent m_130946_(String text) { return m_7220_(Component.m_237113_(text)); }

    @Override public String getString() {
        StringBuilder sb = new StringBuilder();
        if (literal) sb.append(text);
        else {
            String pattern = Language.m_128107_().m_6834_(text);
            Object[] a = Arrays.stream(args).map(o -> o instanceof Component c ? c.getString() : o).toArray();
            // Java's String.format accepts conversions like %d here; vanilla supports only %s,
            // %n$s and %%, and shows the raw pattern for others.
            try { sb.append(String.format(Locale.ROOT, pattern, a)); } catch (IllegalFormatException e) { sb.append(pattern); }
        }
        siblings.forEach(s -> sb.append(s.getString()));
        return sb.toString();
    }

    @Override public String toString() { return getString(); }
}
