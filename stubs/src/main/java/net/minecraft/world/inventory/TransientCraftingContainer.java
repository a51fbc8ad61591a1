// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.inventory;

import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

/** Plain grid; the stand-in constructor takes no menu. */
public class TransientCraftingContainer implements CraftingContainer {
    private final NonNullList<ItemStack> items;
    private final int width, height;

    public TransientCraftingContainer(int width, int height) {
        this.width = width; this.height = height;
        items = NonNullList.m_122780_(width * height, ItemStack.f_41583_);
    }

    public int m_6643_() { return items.size(); }
    public ItemStack m_8020_(int slot) { return slot >= 0 && slot < items.size() ? items.get(slot) : ItemStack.f_41583_; }
    public void m_6836_(int slot, ItemStack stack) { items.set(slot, stack); }
    public int m_39347_() { return width; }
    public int m_39346_() { return height; }
    public List<ItemStack> m_280657_() { return List.copyOf(items); }
}
