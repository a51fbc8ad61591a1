/*
 * Acts as fuel that never runs out. The burn-time hook reports Integer.MAX_VALUE, and the
 * remaining-item hooks hand back a copy of the consumed stack, so whatever uses it as fuel or as a
 * crafting input gets the item back. The tooltip only adds a gold hint.
 */
package cn.lanvovik.eternal_food_mod_1789477527.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

/**
 * 万古不化的燃料物品类。
 *
 * <p>燃烧时间返回 {@link Integer#MAX_VALUE}，
 * 并在被消耗后留下一份自身副本作为剩余物。</p>
 */
public class EternalFuelItem extends Item {
    public EternalFuelItem(Properties properties) {
        super(properties);
    }

    /**
     * 燃烧时间取最大值，作为永久燃料。
     */
    @Override
    public int getBurnTime(ItemStack itemStack, RecipeType<?> recipeType) {
        return Integer.MAX_VALUE;
    }

    /**
     * 被消耗后留下剩余物，剩余物为自身副本。
     */
    @Override
    public boolean hasCraftingRemainingItem(ItemStack stack) {
        return true;
    }

    @Override
    public ItemStack getCraftingRemainingItem(ItemStack stack) {
        // The remainder is built from the consumed stack with m_41777_, not from a fresh default
        // stack of this item.
        return stack.m_41777_();
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
        tooltipComponents.add(Component.m_237115_("tooltip.eternal_food_mod_1789477527.eternal_fuel")
                .m_130940_(ChatFormatting.GOLD));
    }
}
