/*
 * Launches vanilla FireworkRocketEntity instances from a stack that is never shrunk. Clicking a
 * block spawns a rocket just off the clicked face. A plain use launches a rocket built from the
 * player, but only when m_21255_ holds for that player; otherwise it passes the stack through.
 * Entities and the use statistic are created only when f_46443_ is false. The tooltip keeps the
 * parent's lines and adds a gold hint after them.
 */
package cn.lanvovik.eternal_food_mod_1789477527.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FireworkRocketEntity;
import net.minecraft.world.item.FireworkRocketItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * 万古不可燃的烟花火箭。
 *
 * <p>继承原版 {@link FireworkRocketItem}，发射方式与原版相同，但手中的物品不会被消耗。</p>
 */
public class EternalFireworkRocketItem extends FireworkRocketItem {
    public EternalFireworkRocketItem(Properties properties) {
        super(properties);
    }

    /**
     * 右键方块时在点击位置生成烟花火箭实体，不消耗物品。
     */
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        if (!level.f_46443_) {
            ItemStack stack = context.m_43722_();
            Vec3 clickLocation = context.m_43720_();
            Direction direction = context.m_43719_();
            // The rocket is pushed 0.15 blocks off the hit point along each axis component of the
            // clicked face. For example, a hit at (10.0, 64.0, 5.0) on a face with components (0,
            // 1, 0) spawns it at (10.0, 64.15, 5.0).
            FireworkRocketEntity rocket = new FireworkRocketEntity(
                    level,
                    context.m_43723_(),
                    clickLocation.f_82479_ + direction.m_122429_() * 0.15D,
                    clickLocation.f_82480_ + direction.m_122430_() * 0.15D,
                    clickLocation.f_82481_ + direction.m_122431_() * 0.15D,
                    stack
            );
            level.m_7967_(rocket);
        }

        // Both sides return the m_19078_ result for the current f_46443_ value. This path records
        // no statistic and never touches the stack.
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // When this condition fails, nothing is spawned and the stack goes back through m_19098_.
        if (player.m_21255_()) {
            ItemStack stack = player.m_21120_(hand);
            if (!level.f_46443_) {
                // Unlike the block-click path, this rocket is built from the stack and the player
                // rather than from an offset position.
                FireworkRocketEntity rocket = new FireworkRocketEntity(level, stack, player);
                level.m_7967_(rocket);
                // The statistic is recorded only here, together with an actual spawn.
                player.m_36246_(Stats.f_12982_.m_12902_(this));
            }

            // The stack is read again from the hand. It has not been shrunk, so the full count is
            // returned.
            return InteractionResultHolder.m_19092_(player.m_21120_(hand), level.m_5776_());
        }

        return InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);
        tooltip.add(Component.m_237115_("tooltip.eternal_food_mod_1789477527.eternal_use")
                .m_130940_(ChatFormatting.GOLD));
    }
}
