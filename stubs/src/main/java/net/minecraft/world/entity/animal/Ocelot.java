// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.entity.animal;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class Ocelot extends Animal {
    private boolean trusting;

    public Ocelot(EntityType<? extends Ocelot> type, Level level) { super(type, level); }

    public boolean m_29045_() { return trusting; }

    @Override
    public boolean m_6898_(ItemStack stack) { return stack.m_150930_(Items.f_42526_) || stack.m_150930_(Items.f_42527_); }

    @Override
    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Minecraft also requires the ocelot's tempt goal to be running before it takes food;
        // there is no such check here.
        if (!trusting && m_6898_(stack) && player.m_20280_(this) < 9.0) {
            m_142075_(player, hand, stack);
            if (m_217043_().m_188503_(3) == 0) trusting = true;
            return InteractionResult.SUCCESS;
        }
        return super.m_6071_(player, hand);
    }
}
