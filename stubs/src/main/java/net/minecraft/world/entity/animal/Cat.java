// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.entity.animal;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/**
 * Interaction here never dyes the collar or splits client from server, and taming sends no events
 * or particles, unlike the game's Cat.
 */
public class Cat extends TamableAnimal {
    public Cat(EntityType<? extends Cat> type, Level level) { super(type, level); }

    @Override
    public boolean m_6898_(ItemStack stack) { return stack.m_150930_(Items.f_42526_) || stack.m_150930_(Items.f_42527_); }

    @Override
    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (m_21824_()) {
            if (m_21830_(player) && m_6898_(stack) && m_21223_() < m_21233_()) {
                m_5634_(stack.getFoodProperties(this).m_38744_());
                m_142075_(player, hand, stack);
                return InteractionResult.CONSUME;
            }
            InteractionResult r = super.m_6071_(player, hand);
            if (!r.m_19077_() && m_21830_(player)) { m_21839_(!m_21827_()); return InteractionResult.SUCCESS; }
            return r;
        }
        if (m_6898_(stack)) {
            m_142075_(player, hand, stack);
            tameRoll(player, 3);
            return InteractionResult.CONSUME;
        }
        return super.m_6071_(player, hand);
    }
}
