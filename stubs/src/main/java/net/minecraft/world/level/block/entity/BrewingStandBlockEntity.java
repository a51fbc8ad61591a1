// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;

/** Slots 0-2 bottles, 3 ingredient, 4 fuel. */
public class BrewingStandBlockEntity extends BlockEntity implements Container {
    private final NonNullList<ItemStack> items = NonNullList.m_122780_(5, ItemStack.f_41583_);
    public int f_58979_;
    public int f_58975_;
    private Item ingredient;

    public BrewingStandBlockEntity(BlockPos pos, BlockState state) { super(BlockEntityType.f_58927_, pos, state); }

    /**
     * Unlike Minecraft, this tick never updates the stand's block state to show which bottle slots
     * hold items.
     */
    public static void serverTick(Level level, BlockPos pos, BlockState state, BrewingStandBlockEntity be) {
        ItemStack fuel = be.items.get(4), ing = be.items.get(3);
        if (be.f_58979_ <= 0 && fuel.m_150930_(Items.f_42593_)) {
            be.f_58979_ = 20;
            fuel.m_41774_(1);
            be.m_6596_();
        }
        boolean can = be.canBrew();
        if (be.f_58975_ > 0) {
            if (--be.f_58975_ == 0 && can) be.brew(level, pos);
            else if (!can || !ing.m_150930_(be.ingredient)) be.f_58975_ = 0;
        } else if (can && be.f_58979_ > 0) {
            be.f_58979_--;
            be.f_58975_ = 400;
            be.ingredient = ing.m_41720_();
        }
    }

    private boolean canBrew() {
        for (int i = 0; i < 3; i++) if (BrewingRecipeRegistry.hasOutput(items.get(i), items.get(3))) return true;
        return false;
    }

    private void brew(Level level, BlockPos pos) {
        ItemStack ing = items.get(3);
        for (int i = 0; i < 3; i++) {
            ItemStack out = BrewingRecipeRegistry.getOutput(items.get(i), ing);
            if (!out.m_41619_()) items.set(i, out);
        }
        // This only shrinks the ingredient, whereas Minecraft's brewing stand also puts back or
        // drops the ingredient's crafting remainder item.
        ing.m_41774_(1);
        level.m_46796_(1035, pos, 0);
    }

    public boolean canPlaceItem(int slot, ItemStack stack) {
        return slot == 4 ? stack.m_150930_(Items.f_42593_) : slot == 3 ? BrewingRecipeRegistry.isValidIngredient(stack)
            : BrewingRecipeRegistry.isValidInput(stack) && m_8020_(slot).m_41619_();
    }

    public int m_6643_() { return 5; }
    public ItemStack m_8020_(int slot) { return items.get(slot); }
    public void m_6836_(int slot, ItemStack stack) { items.set(slot, stack); }
}
