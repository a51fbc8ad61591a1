/*
 * Matches and crafts exactly as the inherited shapeless logic does. The one difference is that
 * m_7707_ reports MILK_PLUS_SERIALIZER, so recipes of this class are read and synced through that
 * serializer.
 */
package cn.lanvovik.eternal_food_mod_1789477527.recipe;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapelessRecipe;

/** Plain shapeless recipe loaded through its own serializer. */
public class EternalMilkPlusRecipe extends ShapelessRecipe {
    public EternalMilkPlusRecipe(ResourceLocation id, String group, CraftingBookCategory category,
                                 ItemStack result, NonNullList<Ingredient> ingredients) {
        super(id, group, category, result, ingredients);
    }

    public RecipeSerializer<?> m_7707_() { return ModRecipes.MILK_PLUS_SERIALIZER.get(); }
}
