/*
 * Defines a beneficial mob effect with a fixed color and no behavior of its own beyond MobEffect.
 */
package cn.lanvovik.eternal_food_mod_1789477527.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * 「贪食」（Gulosity）—— 正面药水效果。
 */
public class GulosityEffect extends MobEffect {

    public GulosityEffect() {
        super(MobEffectCategory.BENEFICIAL, 0x7A4B2A);
    }
}
