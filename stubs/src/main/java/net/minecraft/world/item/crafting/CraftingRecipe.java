// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.item.crafting;

public interface CraftingRecipe extends net.minecraft.world.item.crafting.Recipe<net.minecraft.world.inventory.CraftingContainer> {
}
