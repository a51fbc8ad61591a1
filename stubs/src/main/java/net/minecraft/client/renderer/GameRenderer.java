// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.client.renderer;

import net.minecraft.world.item.ItemStack;

public class GameRenderer {
    /** Stand-in: the last item shown by the activation (totem) animation. */
    public ItemStack itemActivationItem;

    public void m_109113_(ItemStack stack) { itemActivationItem = stack; }
}
