// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (level != null && !level.f_46443_) m_8099_();
    }

    protected void m_8099_() {}

    public void m_6863_(boolean baby) {}

    /**
     * Goals tick here on every tick, while the game ticks them from its AI step instead.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!m_9236_().f_46443_) { f_21345_.m_25373_(); f_21346_.m_25373_(); }
    }

    /**
     * Only spawn eggs are checked before m_6071_, while the game's Mob also handles leads here
     * first.
     */
    @Override
    public InteractionResult m_6096_(Player player, InteractionHand hand) {
        if (!m_6084_()) return InteractionResult.PASS;
        ItemStack s = player.m_21120_(hand);
        InteractionResult r = !(s.m_41720_() instanceof SpawnEggItem egg) ? InteractionResult.PASS : !(m_9236_() instanceof ServerLevel l) ? InteractionResult.CONSUME
            : egg.m_43215_(player, this, (EntityType<? extends Mob>) m_6095_(), l, m_20182_(), s).isPresent() ? InteractionResult.SUCCESS : InteractionResult.PASS;
        return r.m_19077_() ? r : m_6071_(player, hand);
    }

    protected InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }
}
