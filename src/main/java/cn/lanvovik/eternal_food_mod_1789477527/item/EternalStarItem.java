/*
 * Works as an eternal food item whose eating, on the server, turns every active effect into an
 * endless one with the same settings. The item always shows the enchantment glint and takes 16
 * ticks to use.
 */
package cn.lanvovik.eternal_food_mod_1789477527.item;

import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/**
 * 永恒下界之星
 * 食用后使当前效果变为永久
 */
public class EternalStarItem extends EternalFoodItem {

    public EternalStarItem(Item.Properties properties) {
        super(Items.f_42686_, properties, false, "tooltip.eternal_food_mod_1789477527" +
                ".eternal_star");
    }

    /**
     * 更改使用时间
     */
    @Override
    public int m_8105_(ItemStack pStack) {
        return 16;
    }

    @Override
    public boolean m_5812_(ItemStack pStack) {
        return true;
    }

    @Override
    public ItemStack m_5922_(ItemStack pStack, Level pLevel, LivingEntity pEntityLiving) {
        ItemStack result = super.m_5922_(pStack, pLevel, pEntityLiving);
        if (!pLevel.f_46443_) {
            // Loops over a copy, because adding effects changes the live effect collection and
            // iterating that directly would fail mid-loop. A duration of -1 is the infinite
            // duration, and amplifier, ambient, particle and icon flags are kept.
            for (MobEffectInstance mobeffectinstance : List.copyOf(pEntityLiving.m_21220_())) {
                // 持续效果永久，同amplifier
                pEntityLiving.m_7292_(new MobEffectInstance(mobeffectinstance.m_19544_(), -1,
                        mobeffectinstance.m_19564_(), mobeffectinstance.m_19571_(),
                        mobeffectinstance.m_19572_(), mobeffectinstance.m_19575_()));
            }
        }
        return result;
    }
}
