// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.entity.monster;

import java.util.UUID;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class ZombieVillager extends Zombie {
    private int f_34365_ = -1; // ticks left of the conversion, -1 when not converting
    private UUID f_34363_;

    public ZombieVillager(EntityType<? extends ZombieVillager> type, Level level) { super(type, level); }

    public boolean m_34408_() { return f_34365_ >= 0; }

    @Override
    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!stack.m_150930_(Items.f_42436_)) return super.m_6071_(player, hand);
        if (!m_21023_(MobEffects.f_19613_)) return InteractionResult.CONSUME;
        if (!player.m_150110_().f_35937_) stack.m_41774_(1);
        if (!m_9236_().f_46443_) m_34383_(player.m_20148_(), 3600 + m_217043_().m_188503_(2401));
        return InteractionResult.SUCCESS;
    }

    private void m_34383_(UUID converter, int ticks) {
        f_34363_ = converter;
        f_34365_ = ticks;
        // Minecraft also grants a strength effect for the conversion time; none is given here.
        m_21195_(MobEffects.f_19613_);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!m_9236_().f_46443_ && m_6084_() && m_34408_() && --f_34365_ <= 0) {
            // Only position and rotation carry over; Minecraft also keeps the zombie villager's
            // profession, trades and name.
            Villager v = EntityType.f_20492_.m_20615_(m_9236_());
            v.m_7678_(m_20185_(), m_20186_(), m_20189_(), m_146908_(), m_146909_());
            m_9236_().m_7967_(v);
            m_146870_();
        }
    }
}
