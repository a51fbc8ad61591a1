// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;

public interface FinishedRecipe {
    void m_7917_(JsonObject json);
    ResourceLocation m_6445_();
    RecipeSerializer<?> m_6637_();
    JsonObject m_5860_();
    ResourceLocation m_6448_();

    default JsonObject m_125966_() {
        JsonObject json = new JsonObject();
        json.addProperty("type", BuiltInRegistries.f_256769_.m_7981_(m_6637_()).toString());
        m_7917_(json);
        return json;
    }
}

/** A recipe made by the vanilla builders: its serializer id and its JSON body. */
record BuiltRecipe(ResourceLocation m_6445_, String type, JsonObject body) implements FinishedRecipe {
    public void m_7917_(JsonObject json) { body.entrySet().forEach(e -> json.add(e.getKey(), e.getValue())); }
    public RecipeSerializer<?> m_6637_() { return BuiltInRegistries.f_256769_.m_7745_(new ResourceLocation(type)); }
    public JsonObject m_5860_() { return null; }
    public ResourceLocation m_6448_() { return null; }
    @Override public JsonObject m_125966_() {
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        m_7917_(json);
        return json;
    }
}
