// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.entity.animal;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class Wolf extends TamableAnimal {
    public Wolf(EntityType<? extends Wolf> type, Level level) { super(type, level); }

    @Override
    public boolean m_6898_(ItemStack stack) {
        FoodProperties f = stack.m_41720_().m_41473_();
        return stack.m_41720_().m_41472_() && f != null && f.m_38746_();
    }

    @Override
    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (m_21824_()) {
            if (m_6898_(stack) && m_21223_() < m_21233_()) {
                FoodProperties f = stack.getFoodProperties(this);
                m_142075_(player, hand, stack);
                m_5634_(f.m_38744_());
                return InteractionResult.SUCCESS;
            }
            InteractionResult r = super.m_6071_(player, hand);
            // Minecraft toggles sitting for a tamed baby even when the parent call used the
            // action; here it does not.
            if (r.m_19077_() || !m_21830_(player)) return r;
            m_21839_(!m_21827_());
            return InteractionResult.SUCCESS;
        }
        // Minecraft refuses this while the wolf is angry; there is no anger check here.
        if (stack.m_150930_(Items.f_42500_)) {
            m_142075_(player, hand, stack);
            tameRoll(player, 3);
            return InteractionResult.SUCCESS;
        }
        return super.m_6071_(player, hand);
    }
}
