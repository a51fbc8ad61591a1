// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.entity.animal;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
    protected int f_27554_; // inLove ticks

    protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }

    public boolean m_6898_(ItemStack stack) { return false; }

    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) { return (AgeableMob) m_6095_().m_20615_(level); }

    public boolean m_27593_() { return f_27554_ > 0; }
    /**
     * Only the 600-tick timer is set here, whereas the game also records the player and signals
     * the love state to clients.
     */
    public void m_27595_(Player player) { f_27554_ = 600; }
    public boolean m_5957_() { return f_27554_ <= 0; }

    protected void m_142075_(Player player, InteractionHand hand, ItemStack stack) {
        if (!player.m_150110_().f_35937_) stack.m_41774_(1);
    }

    @Override
    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (m_6898_(stack)) {
            boolean client = m_9236_().f_46443_;
            if (m_146764_() == 0 && m_5957_()) {
                m_142075_(player, hand, stack);
                if (!client) m_27595_(player);
                return InteractionResult.m_19078_(client);
            }
            if (m_6162_()) {
                m_142075_(player, hand, stack);
                m_146740_((int) (-m_146764_() / 20 * 0.1F), true);
                return InteractionResult.m_19078_(client);
            }
            if (client) return InteractionResult.CONSUME;
        }
        return super.m_6071_(player, hand);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (f_27554_ > 0) f_27554_--;
    }
}
