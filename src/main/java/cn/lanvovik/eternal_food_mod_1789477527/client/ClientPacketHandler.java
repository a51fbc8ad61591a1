package cn.lanvovik.eternal_food_mod_1789477527.client;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;

/**
 * Client-only network payload handlers.
 */
public final class ClientPacketHandler {

    /**
     * Static-only holder; the private constructor blocks instances.
     */
    private ClientPacketHandler() {
    }

    /** Plays the totem activation animation for the given stack. */
    public static void showTotemAnimation(ItemStack stack) {
        Minecraft.m_91087_().f_91063_.m_109113_(stack);
    }
}
