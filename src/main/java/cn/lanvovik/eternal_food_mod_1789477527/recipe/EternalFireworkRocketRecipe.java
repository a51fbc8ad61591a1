/*
 * A shapeless crafting recipe whose result, built first by the parent ShapelessRecipe in m_5874_,
 * is then given a copy of the whole tag of the first grid stack that matches Items.f_42688_.
 * findFireworkSource does the grid scan, and m_7707_ ties the recipe to the serializer held in
 * ModRecipes.
 */
package cn.lanvovik.eternal_food_mod_1789477527.recipe;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapelessRecipe;

public class EternalFireworkRocketRecipe extends ShapelessRecipe {
    public EternalFireworkRocketRecipe(ResourceLocation id, String group, CraftingBookCategory category,
                                       ItemStack result, NonNullList<Ingredient> ingredients) {
        super(id, group, category, result, ingredients);
    }

    public RecipeSerializer<?> m_7707_() { return ModRecipes.FIREWORK_ROCKET_SERIALIZER.get(); }

    // Copies the NBT of the vanilla firework rocket onto the crafted result
    public ItemStack m_5874_(CraftingContainer container, RegistryAccess registryAccess) {
        ItemStack result = super.m_5874_(container, registryAccess);
        ItemStack source = findFireworkSource(container);
        // Both checks must pass before anything is copied: a grid with no matching stack, or a
        // matching stack with no tag, leaves the parent's result as it was.
        if (source != null && source.m_41783_() != null) {
            // The result gets the tag returned by m_6426_ on the source tag, not the grid stack's
            // own tag object, and every key on that tag is carried over.
            result.m_41751_(source.m_41783_().m_6426_());
        }
        return result;
    }

    private static ItemStack findFireworkSource(CraftingContainer container) {
        for (int i = 0; i < container.m_6643_(); ++i) {
            ItemStack ingredient = container.m_8020_(i);
            // Slots are checked in index order, so with several matching stacks the lowest slot is
            // the source; null means none was found.
            if (ingredient.m_150930_(Items.f_42688_)) return ingredient;
        }
        return null;
    }
}
