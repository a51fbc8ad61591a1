// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import java.util.*;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

/** A list of accepted stacks and item tags; test ignores count and tag. */
public final class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(List.of(), List.of());
    private final List<ItemStack> stacks;
    private final List<TagKey<Item>> tags;

    private Ingredient(List<ItemStack> stacks, List<TagKey<Item>> tags) { this.stacks = stacks; this.tags = tags; }

    public static Ingredient m_43927_(ItemStack... stacks) {
        List<ItemStack> list = new ArrayList<>();
        for (ItemStack s : stacks) if (!s.m_41619_()) list.add(s);
        return list.isEmpty() ? f_43901_ : new Ingredient(list, List.of());
    }
    public static Ingredient m_43929_(ItemLike... items) {
        return m_43927_(Arrays.stream(items).map(ItemStack::new).toArray(ItemStack[]::new));
    }
    public static Ingredient m_204132_(TagKey<Item> tag) { return new Ingredient(List.of(), List.of(tag)); }
    /** Forge: the union of several ingredients. */
    public static Ingredient merge(Collection<Ingredient> parts) {
        List<ItemStack> s = new ArrayList<>();
        List<TagKey<Item>> t = new ArrayList<>();
        for (Ingredient i : parts) { s.addAll(i.stacks); t.addAll(i.tags); }
        return new Ingredient(s, t);
    }

    /**
     * Builds a new array on every call by scanning the whole item registry for each tag, while the
     * game's Ingredient resolves its items once and hands back that same cached array.
     */
    public ItemStack[] m_43908_() {
        List<ItemStack> out = new ArrayList<>(stacks);
        for (TagKey<Item> t : tags) for (Item item : BuiltInRegistries.f_257033_) if (t.contains(item)) out.add(new ItemStack(item));
        return out.toArray(new ItemStack[0]);
    }
    public boolean m_43947_() { return stacks.isEmpty() && tags.isEmpty(); }

    public boolean test(@Nullable ItemStack stack) {
        if (stack == null) return false;
        if (m_43947_()) return stack.m_41619_();
        for (TagKey<Item> t : tags) if (stack.m_204117_(t)) return true;
        for (ItemStack s : stacks) if (s.m_150930_(stack.m_41720_())) return true;
        return false;
    }

    public JsonElement m_43942_() {
        JsonArray array = new JsonArray();
        for (ItemStack s : stacks) array.add(entry("item", BuiltInRegistries.f_257033_.m_7981_(s.m_41720_())));
        for (TagKey<Item> t : tags) array.add(entry("tag", t.f_203868_()));
        return array.size() == 1 ? array.get(0) : array;
    }
    private static JsonObject entry(String key, ResourceLocation id) { JsonObject o = new JsonObject(); o.addProperty(key, id.toString()); return o; }

    public static Ingredient m_288218_(@Nullable JsonElement json, boolean canBeEmpty) {
        if (json == null || json.isJsonNull()) throw new JsonSyntaxException("Item cannot be null");
        List<JsonElement> entries = new ArrayList<>();
        if (json.isJsonObject()) entries.add(json);
        else if (json.isJsonArray()) json.getAsJsonArray().forEach(entries::add);
        else throw new JsonSyntaxException("Expected item to be object or array of objects");
        if (entries.isEmpty() && !canBeEmpty) throw new JsonSyntaxException("Item array cannot be empty, at least one item must be defined");
        List<ItemStack> s = new ArrayList<>();
        List<TagKey<Item>> t = new ArrayList<>();
        for (JsonElement e : entries) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("item") && o.has("tag")) throw new JsonParseException("An ingredient entry is either a tag or an item, not both");
            if (o.has("item")) s.add(new ItemStack(ShapedRecipe.m_151278_(o)));
            else if (o.has("tag")) t.add(TagKey.m_203882_(Registries.f_256913_, new ResourceLocation(o.get("tag").getAsString())));
            else throw new JsonParseException("An ingredient entry needs either a tag or an item");
        }
        return s.isEmpty() && t.isEmpty() ? f_43901_ : new Ingredient(s, t);
    }

    public void m_43923_(FriendlyByteBuf buf) {
        ItemStack[] items = m_43908_();
        buf.m_130130_(items.length);
        for (ItemStack s : items) buf.m_130055_(s);
    }
    public static Ingredient m_43940_(FriendlyByteBuf buf) {
        ItemStack[] items = new ItemStack[buf.m_130242_()];
        for (int i = 0; i < items.length; i++) items[i] = buf.m_130267_();
        return m_43927_(items);
    }
}
