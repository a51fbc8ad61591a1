// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MilkBucketItem extends Item {
    public MilkBucketItem(Item.Properties properties) { super(properties); }

    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // Unlike the game, drinking milk here fires no consume-item advancement trigger and
        // records no item-used statistic.
        if (!level.f_46443_) entity.m_21219_();
        if (!(entity instanceof Player p && p.m_7500_())) stack.m_41774_(1);
        return stack.m_41619_() ? new ItemStack(Items.f_42446_) : stack;
    }

    public int m_8105_(ItemStack stack) { return 32; }
    public UseAnim m_6164_(ItemStack stack) { return UseAnim.DRINK; }
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        player.m_6672_(hand);
        return InteractionResultHolder.m_19092_(player.m_21120_(hand), level.f_46443_);
    }
}
