// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import java.util.function.Consumer;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class SimpleCookingRecipeBuilder {
    private final String type, category;
    private final Ingredient ingredient;
    private final Item result;
    private final float experience;
    private final int time;

    private SimpleCookingRecipeBuilder(String type, String category, Ingredient ingredient, ItemLike result, float experience, int time) {
        this.type = type; this.category = category; this.ingredient = ingredient; this.result = result.m_5456_();
        this.experience = experience; this.time = time;
    }

    public static SimpleCookingRecipeBuilder m_246179_(Ingredient in, RecipeCategory c, ItemLike result, float xp, int time) {
        Item item = result.m_5456_();
        return new SimpleCookingRecipeBuilder("minecraft:smelting", item.m_41472_() ? "food" : item instanceof BlockItem ? "blocks" : "misc", in, result, xp, time);
    }
    public static SimpleCookingRecipeBuilder m_246159_(Ingredient in, RecipeCategory c, ItemLike result, float xp, int time) {
        return new SimpleCookingRecipeBuilder("minecraft:smoking", "food", in, result, xp, time);
    }
    public static SimpleCookingRecipeBuilder m_247020_(Ingredient in, RecipeCategory c, ItemLike result, float xp, int time) {
        return new SimpleCookingRecipeBuilder("minecraft:campfire_cooking", "food", in, result, xp, time);
    }

    /**
     * Drops the criterion; vanilla records it for the recipe's unlock advancement.
     */
    public SimpleCookingRecipeBuilder m_126132_(String name, CriterionTriggerInstance trigger) { return this; }

    public void m_176498_(Consumer<FinishedRecipe> writer) { m_126140_(writer, BuiltInRegistries.f_257033_.m_7981_(result)); }

    /**
     * Makes no check for criteria, whereas vanilla throws IllegalStateException when none were
     * given.
     */
    public void m_126140_(Consumer<FinishedRecipe> writer, ResourceLocation id) {
        JsonObject body = new JsonObject();
        body.addProperty("category", category);
        body.add("ingredient", ingredient.m_43942_());
        body.addProperty("result", BuiltInRegistries.f_257033_.m_7981_(result).toString());
        body.addProperty("experience", experience);
        body.addProperty("cookingtime", time);
        writer.accept(new BuiltRecipe(id, type, body));
    }
}
