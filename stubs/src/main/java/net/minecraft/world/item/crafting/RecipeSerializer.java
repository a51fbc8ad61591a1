// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

public interface RecipeSerializer<T extends Recipe<?>> {
    /**
     * Only four serializers exist here; a recipe file of any other type, shaped crafting included,
     * fails to load.
     */
    RecipeSerializer<ShapelessRecipe> f_44077_ = BuiltInRegistries.f_256769_.register(new ResourceLocation("crafting_shapeless"), new ShapelessRecipe.Serializer());
    RecipeSerializer<AbstractCookingRecipe> f_44091_ = BuiltInRegistries.f_256769_.register(new ResourceLocation("smelting"), new AbstractCookingRecipe.Serializer(RecipeType.f_44108_, 200));
    RecipeSerializer<AbstractCookingRecipe> f_44093_ = BuiltInRegistries.f_256769_.register(new ResourceLocation("smoking"), new AbstractCookingRecipe.Serializer(RecipeType.f_44110_, 100));
    RecipeSerializer<AbstractCookingRecipe> f_44094_ = BuiltInRegistries.f_256769_.register(new ResourceLocation("campfire_cooking"), new AbstractCookingRecipe.Serializer(RecipeType.f_44111_, 100));

    T m_6729_(ResourceLocation id, JsonObject json);
    T m_8005_(ResourceLocation id, FriendlyByteBuf buffer);
    void m_6178_(FriendlyByteBuf buffer, T recipe);
}
