/*
 * Converts EternalMilkPlusRecipe objects between recipe JSON, via m_6729_, and network buffers,
 * via m_6178_ for writing and m_8005_ for reading. The buffer layout is group, category,
 * ingredient count, each ingredient, then the result stack. The reader consumes fields in exactly
 * the order the writer produced them, so both must be edited together.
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

public class EternalMilkPlusRecipeSerializer implements RecipeSerializer<EternalMilkPlusRecipe> {
    public EternalMilkPlusRecipe m_6729_(ResourceLocation recipeId, JsonObject json) {
        // Without a "group" key the group is empty; without a "category" key null reaches the
        // f_244644_ lookup, and MISC is the fallback handed to it.
        String group = GsonHelper.m_13851_(json, "group", "");
        CraftingBookCategory category = CraftingBookCategory.f_244644_
                .m_262792_(GsonHelper.m_13851_(json, "category", null), CraftingBookCategory.MISC);
        JsonArray array = GsonHelper.m_13933_(json, "ingredients");
        NonNullList<Ingredient> ingredients = NonNullList.m_122779_();
        // One Ingredient is built per array element, in order; the next line throws
        // JsonParseException when the array had none.
        for (int i = 0; i < array.size(); ++i) ingredients.add(Ingredient.m_288218_(array.get(i), false));
        if (ingredients.isEmpty()) throw new JsonParseException("No ingredients for eternal milk plus recipe");
        ItemStack result = ShapedRecipe.m_151274_(GsonHelper.m_13930_(json, "result"));
        return new EternalMilkPlusRecipe(recipeId, group, category, result, ingredients);
    }

    public EternalMilkPlusRecipe m_8005_(ResourceLocation recipeId, FriendlyByteBuf buffer) {
        String group = buffer.m_130277_();
        CraftingBookCategory category = buffer.m_130066_(CraftingBookCategory.class);
        int size = buffer.m_130242_();
        // The list starts as size copies of Ingredient.f_43901_; each is replaced in turn by an
        // ingredient read from the buffer.
        NonNullList<Ingredient> ingredients = NonNullList.m_122780_(size, Ingredient.f_43901_);
        for (int i = 0; i < size; ++i) ingredients.set(i, Ingredient.m_43940_(buffer));
        ItemStack result = buffer.m_130267_();
        return new EternalMilkPlusRecipe(recipeId, group, category, result, ingredients);
    }

    public void m_6178_(FriendlyByteBuf buffer, EternalMilkPlusRecipe recipe) {
        buffer.m_130070_(recipe.m_6076_());
        buffer.m_130068_(recipe.m_245232_());
        NonNullList<Ingredient> ingredients = recipe.m_7527_();
        // Writing the size first lets m_8005_ allocate and fill a list of the same length.
        buffer.m_130130_(ingredients.size());
        for (Ingredient ingredient : ingredients) ingredient.m_43923_(buffer);
        buffer.m_130055_(recipe.m_8043_(null));
    }
}
