// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.item.crafting;

public interface RecipeType<T extends Recipe<?>> {
    RecipeType<CraftingRecipe> f_44107_ = m_44119_("crafting");
    RecipeType<Recipe<?>> f_44108_ = m_44119_("smelting");
    RecipeType<Recipe<?>> f_44110_ = m_44119_("smoking");
    RecipeType<Recipe<?>> f_44111_ = m_44119_("campfire_cooking");

    static <T extends Recipe<?>> RecipeType<T> m_44119_(String id) {
        return new RecipeType<T>() { public String toString() { return id; } };
    }
}
