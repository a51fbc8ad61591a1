/*
 * Block item for the eternal clock that, unless m_6144_ is true for the player, opens a
 * client-only clock screen from both hand use and use on a block instead of placing; with m_6144_
 * true both paths defer to BlockItem. Its tooltip reads time and weather from the level through
 * ClockClientState.
 */
package cn.lanvovik.eternal_food_mod_1789477527.item;

import cn.lanvovik.eternal_food_mod_1789477527.client.ClientHooks;
import cn.lanvovik.eternal_food_mod_1789477527.util.ClockClientState;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;

/**
 * 永恒时钟：右键打开界面显示当前时间；潜行时保持方块物品的默认行为。
 */
public class EternalClockItem extends BlockItem {
    public EternalClockItem(Block block, Item.Properties properties) {
        super(block, properties);
    }

    /** 按客户端有效时间格式化当前时刻。 */
    public static String formatTime(Level level) {
        // Time of day comes from ClockClientState.effectiveDayTime rather than straight from the
        // level, and the same value feeds the tick line in the tooltip.
        return ClockClientState.format(ClockClientState.effectiveDayTime(level));
    }

    /** 打开时钟界面（仅客户端）。 */
    private static void openScreen(Level level) {
        if (level.f_46443_) {
            // DistExecutor keeps the ClientHooks reference behind a Dist.CLIENT check, so
            // client-only code is not touched on a dedicated server.
            DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> ClientHooks::openClockScreen);
        }
    }

    /** 手持右键 → 打开界面（潜行时走默认行为）。 */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        if (player.m_6144_()) return super.m_7203_(level, player, hand);
        openScreen(level);
        // The result carries level.f_46443_, so client and server calls return differently while
        // neither reaches the placement logic.
        return InteractionResultHolder.m_19092_(player.m_21120_(hand), level.f_46443_);
    }

    /** 对方块右键 → 打开界面（潜行仍可正常放置）。 */
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Player player = context.m_43723_();
        // A null player also opens the screen; only a non-null player with m_6144_ true reaches
        // the placement logic.
        if (player != null && player.m_6144_()) return super.m_6225_(context);
        openScreen(context.m_43725_());
        return InteractionResult.m_19078_(context.m_43725_().f_46443_);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        super.m_7373_(stack, level, tooltipComponents, isAdvanced);

        // With no level, only the two static hint lines are shown.
        if (level != null) {
            tooltipComponents.add(Component.m_237110_("gui.eternal_food_mod_1789477527.clock.current",
                    formatTime(level)).m_130940_(ChatFormatting.AQUA));
            tooltipComponents.add(Component.m_237110_("gui.eternal_food_mod_1789477527.clock.current_tick",
                    Math.floorMod(ClockClientState.effectiveDayTime(level), 24000L)).m_130940_(ChatFormatting.GRAY));
            // 当前天气：0=晴朗, 1=下雨, 2=雷雨。
            int weather = level.m_46470_() ? 2 : (level.m_46471_() ? 1 : 0);
            tooltipComponents.add(Component.m_237115_("gui.eternal_food_mod_1789477527.clock.current_weather")
                    .m_7220_(Component.m_237115_("gui.eternal_food_mod_1789477527.clock.weather." + weather))
                    .m_130940_(ChatFormatting.DARK_AQUA));
        }

        tooltipComponents.add(Component.m_237115_("tooltip.eternal_food_mod_1789477527.eternal_clock_open")
                .m_130940_(ChatFormatting.GRAY));
        tooltipComponents.add(Component.m_237115_("tooltip.eternal_food_mod_1789477527.eternal_clock_place")
                .m_130940_(ChatFormatting.GRAY));
    }
}
