/*
 * A shapeless crafting recipe that marks its result with an entity type taken from a spawn egg in
 * the grid. m_5874_ lets the parent ShapelessRecipe build the result, then calls findSpawnEggType.
 * That method finds the first SpawnEggItem that is not an EternalSpawnEggItem and asks it for a
 * type, and EternalSpawnEggItem.setEntityType stores that type on the result.
 */
package cn.lanvovik.eternal_food_mod_1789477527.recipe;

import cn.lanvovik.eternal_food_mod_1789477527.item.EternalSpawnEggItem;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapelessRecipe;

public class EternalSpawnEggRecipe extends ShapelessRecipe {
    public EternalSpawnEggRecipe(ResourceLocation id, String group, CraftingBookCategory category,
                                 ItemStack result, NonNullList<Ingredient> ingredients) {
        super(id, group, category, result, ingredients);
    }

    public RecipeSerializer<?> m_7707_() { return ModRecipes.SPAWN_EGG_SERIALIZER.get(); }

    public ItemStack m_5874_(CraftingContainer container, RegistryAccess registryAccess) {
        ItemStack result = super.m_5874_(container, registryAccess);
        EntityType<?> type = findSpawnEggType(container);
        // When no qualifying egg is found, the parent's result is returned with no type set.
        if (type != null) EternalSpawnEggItem.setEntityType(result, type);
        return result;
    }

    // Entity type of the first ordinary (non-eternal) spawn egg in the grid
    private static EntityType<?> findSpawnEggType(CraftingContainer container) {
        for (int i = 0; i < container.m_6643_(); ++i) {
            ItemStack ingredient = container.m_8020_(i);
            // Eternal eggs are skipped, so only an ordinary egg can supply the type; the pattern
            // variable egg is the cast item used on the next line.
            if (ingredient.m_41720_() instanceof SpawnEggItem egg && !(egg instanceof EternalSpawnEggItem)) {
                // The stack's tag is passed in as is, with no null check, and m_43228_ on the egg
                // item decides the type; the lowest qualifying slot wins.
                return egg.m_43228_(ingredient.m_41783_());
            }
        }
        return null;
    }
}
