// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.tags;

import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** Tag membership is a plain set of ids per tag, filled where the tag is declared. */
public record TagKey<T>(ResourceKey<? extends Registry<T>> f_203867_, ResourceLocation f_203868_) {
    private static final Map<TagKey<?>, Set<ResourceLocation>> MEMBERS = new HashMap<>();
    private static final Set<TagKey<?>> LOADED = new HashSet<>();
    /** Loads the tag holders so their members are known (values may still be null while they load). */
    private static final Object[] HOLDERS = {ItemTags.f_13161_, BlockTags.f_215828_};

    public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new TagKey<>(registry, location);
    }

    /** Stand-in: adds members by id. */
    public TagKey<T> add(String... ids) {
        Set<ResourceLocation> set = MEMBERS.computeIfAbsent(this, k -> new HashSet<>());
        for (String id : ids) set.add(new ResourceLocation(id));
        return this;
    }

    /** Stand-in: whether the value's registry id is in this tag. */
    public boolean contains(T value) {
        Registry<T> reg = BuiltInRegistries.byKey(f_203867_);
        ResourceLocation id = reg == null ? null : reg.getKey(value);
        Set<ResourceLocation> set = MEMBERS.computeIfAbsent(this, k -> new HashSet<>());
        if (LOADED.add(this)) try { // data/<ns>/tags/<registry>s/<path>.json files on the class path
            var urls = TagKey.class.getClassLoader().getResources("data/" + f_203868_.m_135827_() + "/tags/" + f_203867_.m_135782_().m_135815_() + "s/" + f_203868_.m_135815_() + ".json");
            while (urls.hasMoreElements()) try (var r = new java.io.InputStreamReader(urls.nextElement().openStream())) {
                for (var v : com.google.gson.JsonParser.parseReader(r).getAsJsonObject().getAsJsonArray("values")) set.add(new ResourceLocation(v.getAsString()));
            }
        } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
        return id != null && set.contains(id);
    }
}
