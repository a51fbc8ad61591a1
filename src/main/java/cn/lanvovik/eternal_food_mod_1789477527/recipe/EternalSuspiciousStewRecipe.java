/*
 * A shapeless crafting recipe that carries an "Effects" list from a grid stack onto its result.
 * m_5874_ takes the parent ShapelessRecipe's result and asks findEffects for a list from the first
 * stack matching Items.f_42718_ that holds one. Any list found is put under "Effects" in the
 * result's tag.
 */
package cn.lanvovik.eternal_food_mod_1789477527.recipe;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapelessRecipe;

public class EternalSuspiciousStewRecipe extends ShapelessRecipe {
    public EternalSuspiciousStewRecipe(ResourceLocation id, String group, CraftingBookCategory category,
                                       ItemStack result, NonNullList<Ingredient> ingredients) {
        super(id, group, category, result, ingredients);
    }

    public RecipeSerializer<?> m_7707_() { return ModRecipes.STEW_SERIALIZER.get(); }

    public ItemStack m_5874_(CraftingContainer container, RegistryAccess registryAccess) {
        ItemStack result = super.m_5874_(container, registryAccess);
        ListTag effects = findEffects(container);
        // When findEffects returns null, the result's tag is not touched at all.
        if (effects != null) result.m_41784_().m_128365_("Effects", effects);
        return result;
    }

    private static ListTag findEffects(CraftingContainer container) {
        for (int i = 0; i < container.m_6643_(); ++i) {
            ItemStack ingredient = container.m_8020_(i);
            // A matching stack with no tag, or with no list under "Effects", does not stop the
            // scan, so a later matching stack can still supply the list.
            if (ingredient.m_150930_(Items.f_42718_)) {
                // The list is returned through m_6426_ rather than as the grid stack's own list
                // object.
                CompoundTag tag = ingredient.m_41783_();
                // 9 = list tag, 10 = compound tag
                if (tag != null && tag.m_128425_("Effects", 9))
                    return tag.m_128437_("Effects", 10).m_6426_();
            }
        }
        // Null means no matching stack in any slot carried an effects list.
        return null;
    }
}
