/*
 * Block item for the eternal cake: placement stays with BlockItem, and the only added behaviour is
 * one gold translated tooltip line.
 */
package cn.lanvovik.eternal_food_mod_1789477527.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

/** 可放置食用的方块物品（永恒蛋糕），附带放置食用提示。 */
public class EternalCakeBlockItem extends BlockItem {
    public EternalCakeBlockItem(Block block, Item.Properties properties) {
        // Block and properties pass straight to BlockItem with no extra setup.
        super(block, properties);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        super.m_7373_(stack, level, tooltipComponents, isAdvanced);
        // Added after the super call, so this hint follows every line the parent BlockItem put in
        // the list.
        tooltipComponents.add(Component.m_237115_("tooltip.eternal_food_mod_1789477527.eternal_place_eat").m_130940_(ChatFormatting.GOLD));
    }
}
