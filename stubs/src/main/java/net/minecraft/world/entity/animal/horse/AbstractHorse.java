// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public abstract class AbstractHorse extends Animal {
    /**
     * Nothing sets this, so the breeding branch never runs and temper always grows, unlike
     * Minecraft, where a ridden horse becomes tamed.
     */
    private boolean tamed;
    protected int f_30525_; // temper

    protected AbstractHorse(EntityType<? extends AbstractHorse> type, Level level) { super(type, level); }


    @Override
    public boolean m_6898_(ItemStack s) {
        // Only these foods count here; Minecraft horses also eat wheat, sugar and hay bales.
        return s.m_150930_(Items.f_42410_) || s.m_150930_(Items.f_42677_) || s.m_150930_(Items.f_42436_) || s.m_150930_(Items.f_42437_);
    }

    @Override
    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!m_6898_(stack)) return super.m_6071_(player, hand);
        Item i = stack.m_41720_();
        // heal, growth seconds, temper: apple 3/60/3, golden carrot 4/60/5, golden apples 10/240/10
        boolean apple = i == Items.f_42410_, carrot = i == Items.f_42677_;
        float heal = apple ? 3 : carrot ? 4 : 10;
        int temper = apple ? 3 : carrot ? 5 : 10;
        boolean used = false;
        if (m_21223_() < m_21233_()) { m_5634_(heal); used = true; }
        if (m_6162_()) { m_146740_(apple || carrot ? 60 : 240, true); used = true; }
        if (!apple && tamed && m_146764_() == 0 && !m_27593_()) { m_27595_(player); used = true; }
        if (!tamed && f_30525_ < 100) { f_30525_ = Math.min(100, f_30525_ + temper); used = true; }
        if (used && !player.m_150110_().f_35937_) stack.m_41774_(1);
        return used ? InteractionResult.SUCCESS : InteractionResult.PASS;
    }
}
