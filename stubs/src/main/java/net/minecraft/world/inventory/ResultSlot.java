// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

/** Stand-in: the crafting output slot, given the grid and the recipe that made its result. */
public class ResultSlot {
    private final CraftingContainer grid;
    private final CraftingRecipe recipe;

    public ResultSlot(CraftingContainer grid, CraftingRecipe recipe) { this.grid = grid; this.recipe = recipe; }

    /** Taking the result: the craft event, then one of each ingredient used up and its remainder left. */
    public void m_142406_(Player player, ItemStack stack) {
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player, stack, grid));
        NonNullList<ItemStack> rest = recipe.m_7457_(grid);
        for (int i = 0; i < rest.size(); i++) {
            grid.m_7407_(i, 1);
            ItemStack r = rest.get(i);
            if (r.m_41619_()) continue;
            if (grid.m_8020_(i).m_41619_()) grid.m_6836_(i, r);
            else if (!player.m_150109_().m_36054_(r)) player.m_36176_(r, false);
        }
    }
}
