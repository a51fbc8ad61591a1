/*
 * Reacts to every craft but acts only when the crafted item is ETERNAL_FULL_DOMAIN and the
 * player's level has f_46443_ false. In that case every grid slot holding either of two vanilla
 * items is emptied, and the grid is marked changed.
 */
package cn.lanvovik.eternal_food_mod_1789477527.event;

import cn.lanvovik.eternal_food_mod_1789477527.item.ModItems;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * 合成永续全域时，在服务端把合成格中剩余的两种指定原版物品直接清空（不返还）。
 */
@Mod.EventBusSubscriber(modid = "eternal_food_mod_1789477527", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EternalFullDomainCraftHandler {

    @SubscribeEvent
    public static void onItemCrafted(PlayerEvent.ItemCraftedEvent event) {
        if (event.getCrafting().m_41720_() != ModItems.ETERNAL_FULL_DOMAIN.get()) {
            return;
        }
        Player player = event.getEntity();
        Container matrix = event.getInventory();
        if (player.m_9236_().f_46443_) {
            return;
        }
        for (int i = 0; i < matrix.m_6643_(); i++) {
            ItemStack stack = matrix.m_8020_(i);
            if (stack.m_150930_(Items.f_41905_) || stack.m_150930_(Items.f_151034_)) {
                // The whole remaining stack in the slot is discarded, whatever its count.
                matrix.m_6836_(i, ItemStack.f_41583_);
            }
        }
        // Marks the container changed once after the loop rather than once per cleared slot.
        matrix.m_6596_();
    }
}
