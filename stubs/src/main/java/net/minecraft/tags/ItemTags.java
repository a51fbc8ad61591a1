// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class ItemTags {
    public static final TagKey<Item> f_13146_ = create("beds").add("white_bed", "red_bed");
    public static final TagKey<Item> f_13161_ = create("arrows").add("arrow", "tipped_arrow", "spectral_arrow");

    private static TagKey<Item> create(String name) { return TagKey.m_203882_(Registries.f_256913_, new ResourceLocation(name)); }
}
