/*
 * Reads and writes the shapeless eternal tipped arrow recipe: the JsonObject method builds it from
 * a datapack entry, the buffer reader rebuilds it from network bytes, and the buffer writer
 * produces those bytes. The two buffer methods must stay in lockstep, handling the group string,
 * the category enum, the ingredient count, each ingredient and then the result stack, in that
 * exact order. Adding or reordering a field on one side alone shifts every field read after it.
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
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapedRecipe;

public class EternalTippedArrowRecipeSerializer implements RecipeSerializer<EternalTippedArrowRecipe> {

    @Override
    public EternalTippedArrowRecipe m_6729_(ResourceLocation recipeId, JsonObject json) {
        String group = GsonHelper.m_13851_(json, "group", "");
        // A missing "category" key reaches the lookup as null, so the recipe falls back to MISC.
        CraftingBookCategory category = CraftingBookCategory.f_244644_.m_262792_(
                GsonHelper.m_13851_(json, "category", null), CraftingBookCategory.MISC);
        JsonArray array = GsonHelper.m_13933_(json, "ingredients");
        NonNullList<Ingredient> ingredients = NonNullList.m_122779_();
        for (int i = 0; i < array.size(); i++) {
            ingredients.add(Ingredient.m_288218_(array.get(i), false));
        }
        // An empty "ingredients" array is rejected here, so every recipe built from JSON has at
        // least one ingredient.
        if (ingredients.isEmpty()) {
            throw new JsonParseException("No ingredients for eternal tipped arrow recipe");
        }
        ItemStack result = ShapedRecipe.m_151274_(GsonHelper.m_13930_(json, "result"));
        return new EternalTippedArrowRecipe(recipeId, group, category, result, ingredients);
    }

    @Override
    public EternalTippedArrowRecipe m_8005_(ResourceLocation recipeId, FriendlyByteBuf buffer) {
        String group = buffer.m_130277_();
        CraftingBookCategory category = buffer.m_130066_(CraftingBookCategory.class);
        int size = buffer.m_130242_();
        // Unlike the JSON path, this list has exactly size slots prefilled with
        // Ingredient.f_43901_, so each slot is overwritten with set instead of appended.
        NonNullList<Ingredient> ingredients = NonNullList.m_122780_(size, Ingredient.f_43901_);
        for (int i = 0; i < size; i++) {
            ingredients.set(i, Ingredient.m_43940_(buffer));
        }
        ItemStack result = buffer.m_130267_();
        return new EternalTippedArrowRecipe(recipeId, group, category, result, ingredients);
    }

    @Override
    public void m_6178_(FriendlyByteBuf buffer, EternalTippedArrowRecipe recipe) {
        buffer.m_130070_(recipe.m_6076_());
        buffer.m_130068_(recipe.m_245232_());
        NonNullList<Ingredient> ingredients = recipe.m_7527_();
        // The count goes before the ingredients so the reader knows how many to read back; for
        // example, a count of 2 is followed by exactly two ingredient entries.
        buffer.m_130130_(ingredients.size());
        for (Ingredient ingredient : ingredients) {
            ingredient.m_43923_(buffer);
        }
        buffer.m_130055_(recipe.m_8043_(null));
    }
}
