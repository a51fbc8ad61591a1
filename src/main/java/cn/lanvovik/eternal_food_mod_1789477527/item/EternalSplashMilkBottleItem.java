/*
 * Using a bottle plays a throw sound. On the server it spawns a ThrownEternalMilk that carries the
 * held stack, then returns that stack unshrunk. Unlike the ender pearl, no cooldown is set, so the
 * bottle can be thrown again at once. The tooltip puts this instance's own line in blue above the
 * shared gold throw line.
 */
package cn.lanvovik.eternal_food_mod_1789477527.item;

import cn.lanvovik.eternal_food_mod_1789477527.entity.ThrownEternalMilk;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/** Splash milk bottle thrown like a splash potion; the carried stack picks the PLUS behaviour. Never used up. */
public class EternalSplashMilkBottleItem extends Item {
    /**
     * The translation key is fixed at construction, so one class can describe several bottle
     * variants with different tooltip text.
     */
    private final String tooltipKey;

    public EternalSplashMilkBottleItem(Item.Properties properties, String tooltipKey) {
        super(properties);
        this.tooltipKey = tooltipKey;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_12437_, SoundSource.PLAYERS, 0.5F,
                0.4F / (level.m_213780_().m_188501_() * 0.4F + 0.8F));
        if (!level.f_46443_) {
            ThrownEternalMilk milk = new ThrownEternalMilk(level, player);
            milk.m_37446_(stack);
            // The -20 pitch offset aims the throw above the line of sight, and the 0.5 speed lobs
            // it slowly, like a splash potion.
            milk.m_37251_(player, player.m_146909_(), player.m_146908_(), -20.0F, 0.5F, 1.0F);
            level.m_7967_(milk);
        }
        player.m_36246_(Stats.f_12982_.m_12902_(this));
        // Handing back the same unshrunk stack keeps the bottle in hand after every throw.
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_(tooltipKey).m_130940_(ChatFormatting.BLUE));
        tooltip.add(Component.m_237115_("tooltip.eternal_food_mod_1789477527.eternal_throw")
                .m_130940_(ChatFormatting.GOLD));
    }
}
