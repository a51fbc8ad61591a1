// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.item.crafting;

import javax.annotation.Nullable;

public enum CraftingBookCategory {
    BUILDING("building"), REDSTONE("redstone"), EQUIPMENT("equipment"), MISC("misc");

    /** Codec stand-in: only the by-name lookup. */
    public static final ByName f_244644_ = new ByName();
    private final String name;

    CraftingBookCategory(String name) { this.name = name; }

    public static final class ByName {
        public CraftingBookCategory m_262792_(@Nullable String name, CraftingBookCategory fallback) {
            for (CraftingBookCategory c : values()) if (c.name.equals(name)) return c;
            return fallback;
        }
    }
}
