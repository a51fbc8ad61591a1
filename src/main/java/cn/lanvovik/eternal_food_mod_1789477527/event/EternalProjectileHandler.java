/*
 * Sets the teleport damage to zero when the landing pearl carries the eternal ender pearl item;
 * other pearls keep their normal damage.
 */
package cn.lanvovik.eternal_food_mod_1789477527.event;

import cn.lanvovik.eternal_food_mod_1789477527.item.ModItems;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.EntityTeleportEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Eternal Ender Pearls deal no damage when they teleport the thrower.
 */
@Mod.EventBusSubscriber(modid = "eternal_food_mod_1789477527", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EternalProjectileHandler {

    @SubscribeEvent
    public static void onEnderPearlLand(EntityTeleportEvent.EnderPearl event) {
        // The match is by item type alone, so any data on the stack does not matter.
        ItemStack pearl = event.getPearlEntity().m_7846_();
        if (pearl.m_150930_(ModItems.ETERNAL_ENDER_PEARL.get())) {
            event.setAttackDamage(0.0F);
        }
    }
}
