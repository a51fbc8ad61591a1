// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ShapelessRecipe implements CraftingRecipe {
    private final ResourceLocation id;
    final String group;
    final CraftingBookCategory category;
    final ItemStack result;
    final NonNullList<Ingredient> ingredients;

    public ShapelessRecipe(ResourceLocation id, String group, CraftingBookCategory category, ItemStack result, NonNullList<Ingredient> ingredients) {
        this.id = id; this.group = group; this.category = category; this.result = result; this.ingredients = ingredients;
    }

    public ResourceLocation m_6423_() { return id; }
    public RecipeSerializer<?> m_7707_() { return RecipeSerializer.f_44077_; }
    public String m_6076_() { return group; }
    public CraftingBookCategory m_245232_() { return category; }
    public ItemStack m_8043_(RegistryAccess access) { return result; }
    public NonNullList<Ingredient> m_7527_() { return ingredients; }
    public ItemStack m_5874_(CraftingContainer container, RegistryAccess access) { return result.m_41777_(); }
    public boolean m_8004_(int width, int height) { return width * height >= ingredients.size(); }

    /** Matches when the non-empty stacks can be paired one-to-one with the ingredients, in any order. */
    public boolean m_5818_(CraftingContainer container, Level level) {
        List<ItemStack> inputs = new ArrayList<>();
        for (int i = 0; i < container.m_6643_(); i++) if (!container.m_8020_(i).m_41619_()) inputs.add(container.m_8020_(i));
        return inputs.size() == ingredients.size() && pair(inputs, 0, new boolean[ingredients.size()]);
    }

    private boolean pair(List<ItemStack> inputs, int i, boolean[] used) {
        if (i == inputs.size()) return true;
        for (int k = 0; k < used.length; k++) {
            if (used[k] || !ingredients.get(k).test(inputs.get(i))) continue;
            used[k] = true;
            if (pair(inputs, i + 1, used)) return true;
            used[k] = false;
        }
        return false;
    }

    public static class Serializer implements RecipeSerializer<ShapelessRecipe> {
        public ShapelessRecipe m_6729_(ResourceLocation id, JsonObject json) {
            String group = json.has("group") ? json.get("group").getAsString() : "";
            CraftingBookCategory category = CraftingBookCategory.f_244644_.m_262792_(json.has("category") ? json.get("category").getAsString() : null, CraftingBookCategory.MISC);
            // A file without an "ingredients" array, or without a "result" object, ends in a
            // NullPointerException, where the game throws a JsonSyntaxException for the missing
            // member.
            JsonArray array = json.getAsJsonArray("ingredients");
            NonNullList<Ingredient> ingredients = NonNullList.m_122779_();
            for (int i = 0; i < array.size(); i++) {
                Ingredient ing = Ingredient.m_288218_(array.get(i), false);
                if (!ing.m_43947_()) ingredients.add(ing);
            }
            if (ingredients.isEmpty()) throw new JsonParseException("No ingredients for shapeless recipe");
            if (ingredients.size() > 9) throw new JsonParseException("Too many ingredients for shapeless recipe");
            return new ShapelessRecipe(id, group, category, ShapedRecipe.m_151274_(json.getAsJsonObject("result")), ingredients);
        }

        public ShapelessRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            String group = buf.m_130277_();
            CraftingBookCategory category = buf.m_130066_(CraftingBookCategory.class);
            NonNullList<Ingredient> ingredients = NonNullList.m_122780_(buf.m_130242_(), Ingredient.f_43901_);
            for (int i = 0; i < ingredients.size(); i++) ingredients.set(i, Ingredient.m_43940_(buf));
            return new ShapelessRecipe(id, group, category, buf.m_130267_(), ingredients);
        }

        public void m_6178_(FriendlyByteBuf buf, ShapelessRecipe recipe) {
            buf.m_130070_(recipe.group);
            buf.m_130068_(recipe.category);
            buf.m_130130_(recipe.ingredients.size());
            for (Ingredient ing : recipe.ingredients) ing.m_43923_(buf);
            buf.m_130055_(recipe.result);
        }
    }
}
