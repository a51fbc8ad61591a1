// Stand-in for Forge 1.20.1 (not the real loader): written from the mod's calls.
package net.minecraftforge.registries;

import java.util.Collection;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<T> {
    ResourceLocation getKey(T value);
    T getValue(ResourceLocation id);
    Collection<T> getValues();
    boolean containsKey(ResourceLocation id);
}
