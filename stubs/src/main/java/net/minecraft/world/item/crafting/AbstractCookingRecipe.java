// Stand-in for Minecraft 1.20.1 (not the real game): one class for the smelting, smoking and campfire recipes
// that the mod's generated data names.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Unlike the game, where this class is abstract and each cooking type has its own subclass, this
 * stub is one concrete class whose type comes from its serializer, and it neither reads nor sends
 * the recipe book category.
 */
public class AbstractCookingRecipe implements Recipe<Container> {
    private final Serializer serializer;
    private final ResourceLocation id;
    final String group;
    final Ingredient ingredient;
    final ItemStack result;
    final float experience;
    final int cookingTime;

    AbstractCookingRecipe(Serializer serializer, ResourceLocation id, String group, Ingredient ingredient, ItemStack result, float experience, int cookingTime) {
        this.serializer = serializer; this.id = id; this.group = group; this.ingredient = ingredient; this.result = result;
        this.experience = experience; this.cookingTime = cookingTime;
    }

    public boolean m_5818_(Container container, Level level) { return ingredient.test(container.m_8020_(0)); }
    public ItemStack m_5874_(Container container, RegistryAccess access) { return result.m_41777_(); }
    public boolean m_8004_(int width, int height) { return true; }
    public ItemStack m_8043_(RegistryAccess access) { return result; }
    public ResourceLocation m_6423_() { return id; }
    public RecipeSerializer<?> m_7707_() { return serializer; }
    public RecipeType<?> m_6671_() { return serializer.type; }

    /** Reads one cooking type: the result is an item id, the time has the type's default. */
    public static class Serializer implements RecipeSerializer<AbstractCookingRecipe> {
        final RecipeType<?> type;
        private final int defaultTime;

        Serializer(RecipeType<?> type, int defaultTime) { this.type = type; this.defaultTime = defaultTime; }

        public AbstractCookingRecipe m_6729_(ResourceLocation id, JsonObject json) {
            JsonObject result = new JsonObject();
            result.addProperty("item", GsonHelper.m_13906_(json, "result"));
            return new AbstractCookingRecipe(this, id, GsonHelper.m_13851_(json, "group", ""), Ingredient.m_288218_(json.get("ingredient"), false),
                    ShapedRecipe.m_151274_(result), json.has("experience") ? json.get("experience").getAsFloat() : 0,
                    json.has("cookingtime") ? json.get("cookingtime").getAsInt() : defaultTime);
        }

        public AbstractCookingRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            return new AbstractCookingRecipe(this, id, buf.m_130277_(), Ingredient.m_43940_(buf), buf.m_130267_(), buf.readFloat(), buf.m_130242_());
        }

        public void m_6178_(FriendlyByteBuf buf, AbstractCookingRecipe recipe) {
            buf.m_130070_(recipe.group);
            recipe.ingredient.m_43923_(buf);
            buf.m_130055_(recipe.result);
            buf.writeFloat(recipe.experience);
            buf.m_130130_(recipe.cookingTime);
        }
    }
}
