// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownExperienceBottle;
import net.minecraft.world.level.Level;

public class ExperienceBottleItem extends Item {
    public ExperienceBottleItem(Item.Properties properties) { super(properties); }

    public boolean m_5812_(ItemStack stack) { return true; }
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Unlike vanilla, no throw sound plays and no item-use stat is awarded.
        if (!level.f_46443_) {
            ThrownExperienceBottle bottle = new ThrownExperienceBottle(level, player);
            bottle.m_37446_(stack);
            bottle.m_37251_(player, player.m_146909_(), player.m_146908_(), -20.0F, 0.7F, 1.0F);
            level.m_7967_(bottle);
        }
        if (!player.m_7500_()) stack.m_41774_(1);
        return InteractionResultHolder.m_19092_(stack, level.f_46443_);
    }
}
