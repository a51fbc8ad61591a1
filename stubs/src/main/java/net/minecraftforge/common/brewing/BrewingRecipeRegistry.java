// Stand-in for Forge 1.20.1 (not the real loader): written from the mod's calls.
package net.minecraftforge.common.brewing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.world.item.ItemStack;

public class BrewingRecipeRegistry {
    /**
     * Forge seeds this list with its vanilla brewing recipe; here it starts empty, so only recipes
     * passed to addRecipe count.
     */
    private static final List<IBrewingRecipe> recipes = new ArrayList<>();

    public static boolean addRecipe(IBrewingRecipe recipe) { return recipes.add(recipe); }
    public static List<IBrewingRecipe> getRecipes() { return Collections.unmodifiableList(recipes); }

    /** The first non-empty output of the recipes, else empty. */
    public static ItemStack getOutput(ItemStack input, ItemStack ingredient) {
        if (input.m_41619_() || input.m_41613_() != 1 || ingredient.m_41619_()) return ItemStack.f_41583_;
        for (IBrewingRecipe r : recipes) {
            ItemStack out = r.getOutput(input, ingredient);
            if (!out.m_41619_()) return out;
        }
        return ItemStack.f_41583_;
    }

    public static boolean hasOutput(ItemStack input, ItemStack ingredient) { return !getOutput(input, ingredient).m_41619_(); }
    public static boolean isValidIngredient(ItemStack stack) { return !stack.m_41619_() && recipes.stream().anyMatch(r -> r.isIngredient(stack)); }
    public static boolean isValidInput(ItemStack stack) { return stack.m_41613_() == 1 && recipes.stream().anyMatch(r -> r.isInput(stack)); }
}
