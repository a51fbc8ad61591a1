/*
 * Converts EternalFullDomainRecipe objects to and from JSON and network buffers in the same field
 * order as the other recipe serializers: group, category, ingredient count, ingredients, result.
 * Unlike those, every ingredient read from JSON or from a buffer passes through
 * withFullStackCount. That helper swaps an ingredient listing exactly one stack of Items.f_41905_
 * or Items.f_151034_ for one listing that item with a count of FULL_STACK, and it passes every
 * other ingredient through unchanged.
 */
package cn.lanvovik.eternal_food_mod_1789477527.recipe;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapedRecipe;

public class EternalFullDomainRecipeSerializer implements RecipeSerializer<EternalFullDomainRecipe> {
    /**
     * Count given to the replacement stack for either of the two swapped items.
     */
    public static final int FULL_STACK = 64;

    public EternalFullDomainRecipe m_6729_(ResourceLocation recipeId, JsonObject json) {
        String group = GsonHelper.m_13851_(json, "group", "");
        CraftingBookCategory category = CraftingBookCategory.f_244644_
                .m_262792_(GsonHelper.m_13851_(json, "category", null), CraftingBookCategory.MISC);
        JsonArray array = GsonHelper.m_13933_(json, "ingredients");
        NonNullList<Ingredient> ingredients = NonNullList.m_122779_();
        for (int i = 0; i < array.size(); ++i) {
            // The swap happens while parsing, so the recipe object only ever holds the swapped
            // ingredients.
            ingredients.add(withFullStackCount(Ingredient.m_288218_(array.get(i), false)));
        }
        // The swap never drops entries, so this check still means the JSON array itself was empty.
        if (ingredients.isEmpty()) throw new JsonParseException("No ingredients for eternal full domain recipe");
        ItemStack result = ShapedRecipe.m_151274_(GsonHelper.m_13930_(json, "result"));
        return new EternalFullDomainRecipe(recipeId, group, category, result, ingredients);
    }

    public EternalFullDomainRecipe m_8005_(ResourceLocation recipeId, FriendlyByteBuf buffer) {
        String group = buffer.m_130277_();
        CraftingBookCategory category = buffer.m_130066_(CraftingBookCategory.class);
        int size = buffer.m_130242_();
        NonNullList<Ingredient> ingredients = NonNullList.m_122780_(size, Ingredient.f_43901_);
        for (int i = 0; i < size; ++i) {
            // Repeating the swap after a buffer read keeps buffer-built recipes in line with
            // JSON-built ones: the replacement count is always FULL_STACK, whatever count the
            // buffer carried.
            ingredients.set(i, withFullStackCount(Ingredient.m_43940_(buffer)));
        }
        ItemStack result = buffer.m_130267_();
        return new EternalFullDomainRecipe(recipeId, group, category, result, ingredients);
    }

    public void m_6178_(FriendlyByteBuf buffer, EternalFullDomainRecipe recipe) {
        buffer.m_130070_(recipe.m_6076_());
        buffer.m_130068_(recipe.m_245232_());
        NonNullList<Ingredient> ingredients = recipe.m_7527_();
        buffer.m_130130_(ingredients.size());
        for (Ingredient ingredient : ingredients) ingredient.m_43923_(buffer);
        buffer.m_130055_(recipe.m_8043_(null));
    }

    // Replaces single-item ingredients of the two special items with a full stack of 64
    private static Ingredient withFullStackCount(Ingredient original) {
        ItemStack[] stacks = original.m_43908_();
        // Ingredients listing zero stacks, or several alternative stacks, are returned as they
        // are; only a single-stack ingredient can be swapped.
        if (stacks.length != 1) return original;
        ItemStack only = stacks[0];
        // Example: an ingredient whose only stack matches Items.f_41905_ becomes an ingredient of
        // one stack of that item with count 64. A single stack of any item other than the two
        // checked falls through to return original.
        if (only.m_150930_(Items.f_41905_))
            return Ingredient.m_43927_(new ItemStack[] { new ItemStack(Items.f_41905_, FULL_STACK) });
        if (only.m_150930_(Items.f_151034_))
            return Ingredient.m_43927_(new ItemStack[] { new ItemStack(Items.f_151034_, FULL_STACK) });
        return original;
    }
}
