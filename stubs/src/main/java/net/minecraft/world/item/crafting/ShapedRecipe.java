// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/** Only the JSON helpers the mod uses; no shaped matching. */
public abstract class ShapedRecipe implements CraftingRecipe {
    public static ItemStack m_151274_(JsonObject json) {
        Item item = m_151278_(json);
        if (json.has("data")) throw new JsonSyntaxException("Disallowed data tag found");
        int count = json.has("count") ? json.get("count").getAsInt() : 1;
        if (count < 1) throw new JsonSyntaxException("Invalid output count: " + count);
        return new ItemStack(item, count);
    }

    public static Item m_151278_(JsonObject json) {
        // With no "item" key this throws a NullPointerException, where the game's reader throws a
        // JsonSyntaxException for the missing member.
        String id = json.get("item").getAsString();
        ResourceLocation key = ResourceLocation.m_135820_(id);
        Item item = key == null || !BuiltInRegistries.f_257033_.containsKey(key) ? null : BuiltInRegistries.f_257033_.m_7745_(key);
        if (item == null) throw new JsonSyntaxException("Unknown item '" + id + "'");
        if (item == Items.f_41852_) throw new JsonSyntaxException("Empty ingredient not allowed here");
        return item;
    }
}
