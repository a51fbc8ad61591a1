/*
 * A shapeless crafting recipe whose result takes a copied tag from a source stack in the grid.
 * m_5874_ gets the parent ShapelessRecipe's result, then asks findPotionSource for the first slot
 * matching either Items.f_42738_ or the ETERNAL_LINGERING_POTION item from ModItems. If that
 * source stack has a tag, a copy of it is copied onto the result.
 */
package cn.lanvovik.eternal_food_mod_1789477527.recipe;

import cn.lanvovik.eternal_food_mod_1789477527.item.ModItems;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapelessRecipe;

public class EternalTippedArrowRecipe extends ShapelessRecipe {
    public EternalTippedArrowRecipe(ResourceLocation id, String group, CraftingBookCategory category,
                                    ItemStack result, NonNullList<Ingredient> ingredients) {
        super(id, group, category, result, ingredients);
    }

    public RecipeSerializer<?> m_7707_() { return ModRecipes.TIPPED_ARROW_SERIALIZER.get(); }

    // Copies the potion NBT of the source potion onto the crafted arrows
    public ItemStack m_5874_(CraftingContainer container, RegistryAccess registryAccess) {
        ItemStack result = super.m_5874_(container, registryAccess);
        ItemStack source = findPotionSource(container);
        // A grid with no source, or a source with no tag, leaves the result as the parent built
        // it.
        if (source != null && source.m_41783_() != null) {
            // The whole source tag is handed over, so every key on it reaches the result, not only
            // potion data.
            result.m_41751_(source.m_41783_().m_6426_());
        }
        return result;
    }

    private static ItemStack findPotionSource(CraftingContainer container) {
        for (int i = 0; i < container.m_6643_(); ++i) {
            ItemStack ingredient = container.m_8020_(i);
            // Either item qualifies as a source; with both present, whichever sits in the lower
            // slot index is used.
            if (ingredient.m_150930_(Items.f_42738_) || ingredient.m_150930_(ModItems.ETERNAL_LINGERING_POTION.get()))
                return ingredient;
        }
        return null;
    }
}
