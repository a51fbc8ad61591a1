// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
    public int f_35977_;
    public final Player f_35978_;

    public Inventory(Player player) { f_35978_ = player; }

    public ItemStack m_36056_() { return f_35974_.get(f_35977_); }
    public int m_6643_() { return 41; }
    private NonNullList<ItemStack> part(int i) { return i < 36 ? f_35974_ : i < 40 ? f_35975_ : f_35976_; }
    private int idx(int i) { return i < 36 ? i : i < 40 ? i - 36 : i - 40; }
    public ItemStack m_8020_(int i) { return part(i).get(idx(i)); }
    public void m_6836_(int i, ItemStack s) { part(i).set(idx(i), s); }

    public boolean m_36054_(ItemStack s) {
        if (s.m_41619_()) return false;
        int n = s.m_41613_();
        // Stacks into main slots only, in order; Minecraft tries the selected slot and the offhand
        // first.
        for (ItemStack t : f_35974_)
            if (!t.m_41619_() && ItemStack.m_150942_(t, s) && t.m_41613_() < t.m_41741_()) {
                int k = Math.min(s.m_41613_(), t.m_41741_() - t.m_41613_());
                t.m_41769_(k);
                s.m_41774_(k);
                if (s.m_41619_()) return true;
            }
        for (int i = 0; i < f_35974_.size(); i++)
            if (f_35974_.get(i).m_41619_()) { f_35974_.set(i, s.m_41777_()); s.m_41764_(0); return true; }
        if (f_35978_.m_150110_().f_35937_) { s.m_41764_(0); return true; }
        return s.m_41613_() < n;
    }
}
