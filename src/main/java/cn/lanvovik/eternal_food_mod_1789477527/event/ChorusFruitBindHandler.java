/*
 * Handles a right-click on a block while holding an eternal chorus fruit PLUS or its spawn
 * variant. Only a click on Blocks.f_50729_ proceeds. The held stack is then replaced by the bind
 * variant, with the dimension and position written through EternalChorusFruitPlusItem.bindTo, and
 * the event is cancelled.
 */
package cn.lanvovik.eternal_food_mod_1789477527.event;

import cn.lanvovik.eternal_food_mod_1789477527.item.EternalChorusFruitPlusItem;
import cn.lanvovik.eternal_food_mod_1789477527.item.ModItems;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * 永续紫颂果 PLUS 的位置绑定：手持 PLUS（或其出生点版本）右键指定方块，
 * 手中物品被替换为绑定了该方块位置与维度的版本，并在服务端提示玩家。
 */
@Mod.EventBusSubscriber(modid = "eternal_food_mod_1789477527", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ChorusFruitBindHandler {

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        ItemStack held = event.getItemStack();
        // The bind variant is not in this check, so a fruit that is already bound cannot be
        // rebound here.
        boolean bindable = held.m_150930_(ModItems.ETERNAL_CHORUS_FRUIT_PLUS.get())
                || held.m_150930_(ModItems.ETERNAL_CHORUS_FRUIT_PLUS_SPAWN.get());
        if (!bindable) {
            return;
        }
        Level level = event.getLevel();
        BlockPos pos = event.getPos();
        // Any other block returns before anything changes, leaving the click to normal handling.
        if (!level.m_8055_(pos).m_60713_(Blocks.f_50729_)) {
            return;
        }
        Player player = event.getEntity();

        ItemStack bound = new ItemStack(ModItems.ETERNAL_CHORUS_FRUIT_PLUS_BIND.get());
        EternalChorusFruitPlusItem.bindTo(bound, level.m_46472_(), pos);
        // The swap runs on either side, while the sound and message wait for f_46443_ to be false.
        player.m_21008_(event.getHand(), bound);

        if (!level.f_46443_) {
            level.m_5594_(null, pos, SoundEvents.f_12107_, SoundSource.PLAYERS, 1.0F, 1.0F);
            player.m_5661_(Component.m_237110_(
                            "message.eternal_food_mod_1789477527.chorus_fruit_plus_bound",
                            pos.m_123341_(), pos.m_123342_(), pos.m_123343_(),
                            EternalChorusFruitPlusItem.dimensionName(level.m_46472_().m_135782_().toString()))
                    .m_130940_(ChatFormatting.AQUA), true);
        }
        // Cancelling with SUCCESS stops the clicked block's own interaction and the item's use for
        // this click.
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.SUCCESS);
    }
}
