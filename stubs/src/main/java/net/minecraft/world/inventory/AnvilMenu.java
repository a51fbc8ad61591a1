// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.event.entity.player.AnvilRepairEvent;

/** Stand-in: the anvil's two inputs and output, as Forge's hooks see them (no vanilla repair). */
public class AnvilMenu {
    private final Player player;
    public ItemStack left = ItemStack.f_41583_, right = ItemStack.f_41583_, output = ItemStack.f_41583_;
    public int cost, materialCost;

    public AnvilMenu(Player player) { this.player = player; }

    public void place(ItemStack l, ItemStack r) { left = l; right = r; m_6640_(); }

    public void m_6640_() {
        output = ItemStack.f_41583_; cost = materialCost = 0;
        if (left.m_41619_()) return;
        AnvilUpdateEvent e = new AnvilUpdateEvent(left, right, null, 0, player);
        if (MinecraftForge.EVENT_BUS.post(e) || e.getOutput().m_41619_()) return;
        output = e.getOutput(); cost = (int) e.getCost(); materialCost = e.getMaterialCost();
    }

    /** Takes the output when it may be picked up: pays the levels, uses the inputs; else empty. */
    public ItemStack take() {
        boolean creative = player.m_150110_().f_35937_;
        if (output.m_41619_() || cost <= 0 || !creative && player.f_36078_ < cost) return ItemStack.f_41583_;
        ItemStack out = output;
        if (!creative) player.f_36078_ -= cost;
        MinecraftForge.EVENT_BUS.post(new AnvilRepairEvent(player, left, right, out));
        left = ItemStack.f_41583_;
        if (materialCost > 0 && right.m_41613_() > materialCost) right.m_41774_(materialCost);
        else right = ItemStack.f_41583_;
        m_6640_();
        return out;
    }
}
