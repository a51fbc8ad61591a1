// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.function.Consumer;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder {
    private final RecipeCategory category;
    private final Item result;
    private final int count;
    private final JsonArray ingredients = new JsonArray();

    private ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        this.category = category; this.result = result.m_5456_(); this.count = count;
    }

    public static ShapelessRecipeBuilder m_245498_(RecipeCategory category, ItemLike result) { return m_246517_(category, result, 1); }
    public static ShapelessRecipeBuilder m_246517_(RecipeCategory category, ItemLike result, int count) {
        return new ShapelessRecipeBuilder(category, result, count);
    }

    public ShapelessRecipeBuilder m_126209_(ItemLike item) { ingredients.add(Ingredient.m_43929_(item).m_43942_()); return this; }
    public ShapelessRecipeBuilder m_206419_(TagKey<Item> tag) { ingredients.add(Ingredient.m_204132_(tag).m_43942_()); return this; }
    /**
     * Drops the criterion, unlike vanilla, which adds it to the recipe's unlock advancement.
     */
    public ShapelessRecipeBuilder m_126132_(String name, CriterionTriggerInstance trigger) { return this; }

    public void m_176498_(Consumer<FinishedRecipe> writer) { m_126140_(writer, BuiltInRegistries.f_257033_.m_7981_(result)); }

    public void m_126140_(Consumer<FinishedRecipe> writer, ResourceLocation id) {
        // Checks for ingredients, where vanilla instead throws when no unlock criterion was given.
        if (ingredients.isEmpty()) throw new IllegalStateException("No ingredients for recipe " + id);
        JsonObject body = new JsonObject();
        body.addProperty("category", category.book());
        body.add("ingredients", ingredients);
        JsonObject res = new JsonObject();
        res.addProperty("item", BuiltInRegistries.f_257033_.m_7981_(result).toString());
        if (count > 1) res.addProperty("count", count);
        body.add("result", res);
        writer.accept(new BuiltRecipe(id, "minecraft:crafting_shapeless", body));
    }
}
