package cn.lanvovik.eternal_food_mod_1789477527.event;

import cn.lanvovik.eternal_food_mod_1789477527.item.ModItems;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingGetProjectileEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Eternal tipped arrows and eternal firework rockets are handed to the
 * shooter as a copy of the ammo stack.
 */
@Mod.EventBusSubscriber(modid = "eternal_food_mod_1789477527", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModAmmoHandler {

    @SubscribeEvent
    public static void onGetProjectile(LivingGetProjectileEvent event) {
        ItemStack ammo = event.getProjectileItemStack();
        // Only these two ammo items are replaced. Any other stack is handed on unchanged, and the
        // copy takes whatever the firing code does to its count.
        if (ammo.m_150930_(ModItems.ETERNAL_TIPPED_ARROW.get())
                || ammo.m_150930_(ModItems.ETERNAL_FIREWORK_ROCKET.get())) {
            // a copy, so the original stack is not used up
            event.setProjectileItemStack(ammo.m_41777_());
        }
    }
}
