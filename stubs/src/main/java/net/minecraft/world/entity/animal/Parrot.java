// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.entity.animal;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class Parrot extends TamableAnimal {
    public Parrot(EntityType<? extends Parrot> type, Level level) { super(type, level); }

    @Override
    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!m_21824_() && (stack.m_150930_(Items.f_42404_) || stack.m_150930_(Items.f_42577_) || stack.m_150930_(Items.f_42733_))) {
            m_142075_(player, hand, stack);
            tameRoll(player, 10);
            return InteractionResult.SUCCESS;
        }
        if (stack.m_150930_(Items.f_42572_)) { // a cookie poisons and kills a parrot
            m_142075_(player, hand, stack);
            m_7292_(new MobEffectInstance(MobEffects.f_19614_, 900));
            // Minecraft spares an invulnerable parrot from this hit unless the player is in
            // creative; here it always lands.
            m_6469_(m_269291_().playerAttack(player), Float.MAX_VALUE);
            return InteractionResult.SUCCESS;
        }
        // Unlike Minecraft, a flying parrot is also toggled here.
        if (m_21824_() && m_21830_(player)) { m_21839_(!m_21827_()); return InteractionResult.SUCCESS; }
        return super.m_6071_(player, hand);
    }

    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) { return null; }
}
