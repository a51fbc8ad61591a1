// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.core;

import java.util.*;

public class NonNullList<E> extends AbstractList<E> {
    private final List<E> list;
    private final E def;

    protected NonNullList(List<E> list, E def) { this.list = list; this.def = def; }
    public static <E> NonNullList<E> m_122779_() { return new NonNullList<>(new ArrayList<>(), null); }
    /**
     * Backed by a growable ArrayList in this stub, so add and remove work; vanilla's sized list is
     * fixed and throws UnsupportedOperationException.
     */
    public static <E> NonNullList<E> m_122780_(int n, E def) { return new NonNullList<>(new ArrayList<>(Collections.nCopies(n, Objects.requireNonNull(def))), def); }
    @Override public E get(int i) { return list.get(i); }
    @Override public E set(int i, E e) { return list.set(i, Objects.requireNonNull(e)); }
    @Override public void add(int i, E e) { list.add(i, Objects.requireNonNull(e)); }
    @Override public E remove(int i) { return list.remove(i); }
    @Override public int size() { return list.size(); }
    @Override public void clear() { if (def == null) list.clear(); else Collections.fill(list, def); }
}
