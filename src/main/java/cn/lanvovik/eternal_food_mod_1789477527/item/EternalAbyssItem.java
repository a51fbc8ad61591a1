/*
 * Food item that runs the parent EternalFoodItem's eating logic and then, only when level.f_46443_
 * is false, gives the eater GULOSITY for GULOSITY_DURATION ticks; the constructor fixes the base
 * item and tooltip key.
 */
package cn.lanvovik.eternal_food_mod_1789477527.item;

import cn.lanvovik.eternal_food_mod_1789477527.effect.ModEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/**
 * 不朽深渊：食用后额外施加 GULOSITY 效果。
 */
public class EternalAbyssItem extends EternalFoodItem {
    /**
     * 20 * 60 * 8 = 9600 ticks.
     */
    private static final int GULOSITY_DURATION = 20 * 60 * 8; // 8分钟

    public EternalAbyssItem(Item.Properties properties) {
        super(Items.f_42576_, properties, false,
                "tooltip.eternal_food_mod_1789477527.abyss");
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity livingEntity) {
        // The stack the parent returns is kept and handed back unchanged after the effect is
        // added.
        ItemStack result = super.m_5922_(stack, level, livingEntity);
        if (!level.f_46443_) {
            livingEntity.m_7292_(new MobEffectInstance(ModEffects.GULOSITY.get(), GULOSITY_DURATION));
        }
        return result;
    }
}
