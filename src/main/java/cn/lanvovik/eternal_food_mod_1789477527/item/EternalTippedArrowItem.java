/*
 * Defines arrow ammo that reports itself infinite for any bow and player, and whose shots take
 * their potion data from the stack's tag. m_6394_ builds a plain Arrow and runs applyEffects,
 * which hands it a fresh Items.f_42738_ stack carrying this stack's tag. It then limits pickup to
 * CREATIVE_ONLY. The default stack is preset with Potions.f_43583_.
 */
package cn.lanvovik.eternal_food_mod_1789477527.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;

public class EternalTippedArrowItem extends ArrowItem {
    public EternalTippedArrowItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public ItemStack m_7968_() {
        // Wraps the parent's default stack, so a newly made stack already carries
        // Potions.f_43583_.
        return PotionUtils.m_43549_(super.m_7968_(), Potions.f_43583_);
    }

    @Override
    public String m_5671_(ItemStack p_50940_) {
        return m_5524_();
    }

    @Override
    public boolean isInfinite(ItemStack stack, ItemStack bow, Player player) {
        // Returns true whatever stack, bow or player is passed in.
        return true;
    }

    @Override
    public AbstractArrow m_6394_(Level level, ItemStack stack, LivingEntity shooter) {
        Arrow arrow = new Arrow(level, shooter);
        applyEffects(arrow, stack);
        // Pickup is limited to CREATIVE_ONLY, which matches the isInfinite answer above.
        arrow.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
        return arrow;
    }

    /**
     * Public and static, so it works on any Arrow and stack. A stack with no tag leaves the fresh
     * stack untagged, and that untagged stack is what the arrow receives.
     */
    public static void applyEffects(Arrow arrow, ItemStack stack) {
        // 将标签复制到原版药箭上，让箭矢从中读取药水效果
        ItemStack originStack = new ItemStack(Items.f_42738_);
        if (stack.m_41783_() != null) {
            originStack.m_41751_(stack.m_41783_().m_6426_());
        }
        arrow.m_36878_(originStack);
    }

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        // Uses a 0.125 factor, half the 0.25 used by the lingering throwable item.
        PotionUtils.m_43555_(stack, tooltip, 0.125F);
        tooltip.add(Component.m_237115_("tooltip.eternal_food_mod_1789477527.eternal_ammo").m_130940_(ChatFormatting.GOLD));
    }
}
