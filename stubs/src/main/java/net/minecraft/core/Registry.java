// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

/** Id <-> value maps in insertion order; also serves as Forge's registry view. */
public class Registry<T> implements IForgeRegistry<T>, Iterable<T> {
    public static final Map<ResourceKey<?>, Registry<?>> ROOT = new LinkedHashMap<>();
    private final ResourceKey<? extends Registry<T>> key;
    private final ResourceLocation defaultId;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key, String defaultId) {
        this.key = key;
        this.defaultId = defaultId == null ? null : new ResourceLocation(defaultId);
        ROOT.put(key, this);
    }

    public ResourceKey<? extends Registry<T>> key() { return key; }

    /**
     * Registration is allowed at any time in this stub; vanilla registries are frozen and throw on
     * later writes.
     */
    public <V extends T> V register(ResourceLocation id, V value) {
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id);
        byId.put(id, value);
        byValue.put(value, id);
        return value;
    }

    public ResourceLocation m_7981_(T value) { return byValue.getOrDefault(value, defaultId); }
    public T m_7745_(ResourceLocation id) { T v = id == null ? null : byId.get(id); return v != null || defaultId == null ? v : byId.get(defaultId); }
    public Set<ResourceLocation> keySet() { return Collections.unmodifiableSet(byId.keySet()); }
    @Override public Iterator<T> iterator() { return Collections.unmodifiableCollection(byId.values()).iterator(); }

    @Override public ResourceLocation getKey(T value) { return byValue.get(value); }
    @Override public T getValue(ResourceLocation id) { return m_7745_(id); }
    @Override public Collection<T> getValues() { return Collections.unmodifiableCollection(byId.values()); }
    @Override public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
    @Override public String toString() { return "Registry[" + key.m_135782_() + "]"; }
}
