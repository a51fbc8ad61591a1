// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.food;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * No exhaustion or tick here, unlike Minecraft, so the levels change only by eating or through the
 * setters.
 */
public class FoodData {
    private int foodLevel = 20;
    private float saturationLevel = 5.0F;

    public void m_38707_(int nutrition, float saturationMod) {
        foodLevel = Math.min(nutrition + foodLevel, 20);
        saturationLevel = Math.min(saturationLevel + nutrition * saturationMod * 2.0F, foodLevel);
    }
    public void m_38712_(Item item, ItemStack stack) {
        FoodProperties fp = item.m_41472_() ? stack.getFoodProperties(null) : null;
        if (fp != null) m_38707_(fp.m_38744_(), fp.m_38745_());
    }
    public int m_38702_() { return foodLevel; }
    public float m_38722_() { return saturationLevel; }
    public boolean m_38721_() { return foodLevel < 20; }
    public void m_38705_(int v) { foodLevel = v; }
    public void m_38717_(float v) { saturationLevel = v; }
}
