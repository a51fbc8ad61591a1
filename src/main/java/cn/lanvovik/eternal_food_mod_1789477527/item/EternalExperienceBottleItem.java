/*
 * Throws a vanilla ThrownExperienceBottle on every use and hands back the same held stack, so the
 * bottle never runs out. The sound, the statistic and the returned holder are produced on both
 * sides of the f_46443_ check. The projectile is spawned only when f_46443_ is false.
 */
package cn.lanvovik.eternal_food_mod_1789477527.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownExperienceBottle;
import net.minecraft.world.item.ExperienceBottleItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * 万古不可量的经验瓶。
 *
 * <p>沿用原版附魔之瓶的投掷方式，投掷原版经验瓶投射物，但手中的物品不会被消耗。</p>
 */
public class EternalExperienceBottleItem extends ExperienceBottleItem {
    public EternalExperienceBottleItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // The pitch is 0.4 / (0.4r + 0.8) for a random value r. For example, r = 0 gives 0.5, and
        // r close to 1 gives about 0.33.
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_11870_, SoundSource.NEUTRAL, 0.5F,
                0.4F / (level.m_213780_().m_188501_() * 0.4F + 0.8F));

        if (!level.f_46443_) {
            ThrownExperienceBottle bottle = new ThrownExperienceBottle(level, player);
            // The held stack is passed to the projectile, and nothing in this method shrinks it.
            // That is why the item is never used up.
            bottle.m_37446_(stack);
            // The player's two rotation angles are combined with the constants -20.0, 0.7 and 1.0
            // to aim and launch the throw.
            bottle.m_37251_(player, player.m_146909_(), player.m_146908_(), -20.0F, 0.7F, 1.0F);
            level.m_7967_(bottle);
        }

        player.m_36246_(Stats.f_12982_.m_12902_(this));
        // The stack object taken from the hand is returned as it is, so the hand keeps its full
        // count. m_5776_ picks which result variant the holder carries.
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("tooltip.eternal_food_mod_1789477527.eternal_throw")
                .m_130940_(ChatFormatting.GOLD));
    }
}
