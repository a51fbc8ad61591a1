package cn.lanvovik.eternal_food_mod_1789477527.recipe;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapelessRecipe;
import net.minecraft.world.level.Level;

/**
 * Shapeless recipe whose stone and deepslate slots must hold at least the count the ingredient
 * carries (a full stack, set by the serializer).
 */
public class EternalFullDomainRecipe extends ShapelessRecipe {
    public EternalFullDomainRecipe(ResourceLocation id, String group, CraftingBookCategory category,
                                   ItemStack result, NonNullList<Ingredient> ingredients) {
        super(id, group, category, result, ingredients);
    }

    public RecipeSerializer<?> m_7707_() { return ModRecipes.FULL_DOMAIN_SERIALIZER.get(); }

    public boolean m_5818_(CraftingContainer container, Level level) {
        if (!super.m_5818_(container, level)) return false;
        for (int i = 0; i < container.m_6643_(); ++i) {
            ItemStack stack = container.m_8020_(i);
            if (stack.m_150930_(Items.f_41905_) || stack.m_150930_(Items.f_151034_)) {
                if (stack.m_41613_() < requiredCount(stack)) return false;
            }
        }
        return true;
    }

    // Largest count among the ingredient stacks of the same item; 1 if none names it.
    private int requiredCount(ItemStack stack) {
        int required = 1;
        for (Ingredient ingredient : this.m_7527_()) {
            for (ItemStack option : ingredient.m_43908_()) {
                if (option.m_150930_(stack.m_41720_())) required = Math.max(required, option.m_41613_());
            }
        }
        return required;
    }
}
