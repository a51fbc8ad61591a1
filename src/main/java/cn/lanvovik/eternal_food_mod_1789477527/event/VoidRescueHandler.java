package cn.lanvovik.eternal_food_mod_1789477527.event;

import cn.lanvovik.eternal_food_mod_1789477527.item.EternalChorusFruitPlusItem;
import cn.lanvovik.eternal_food_mod_1789477527.network.ModNetwork;
import cn.lanvovik.eternal_food_mod_1789477527.util.SafeTeleport;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Void rescue: if a player carrying an eternal chorus fruit takes void damage far
 * below the world, the damage is cancelled and the player is teleported to safety.
 */
@Mod.EventBusSubscriber(modid = "eternal_food_mod_1789477527", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class VoidRescueHandler {

    /** how far below the world's minimum build height counts as "the void". */
    private static final int VOID_MARGIN = 32;

    private VoidRescueHandler() {
    }

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // Only server-side players are handled. Client copies and non-player entities take void
        // damage as usual.
        if (!(event.getEntity() instanceof ServerPlayer player)) {
            return;
        }
        // Both must hold: the damage type matches, and the player is below the void line. Damage
        // of that type above the line is left alone.
        if (!isFallingIntoVoid(player, event.getSource())) {
            return;
        }
        ItemStack fruit = findFruit(player);
        if (fruit.m_41619_()) {
            return; // no fruit anywhere - void damage proceeds
        }

        // Once a fruit is found, the damage is always cancelled, whichever teleport step below
        // succeeds. The fruit itself is never consumed here.
        event.setCanceled(true);

        // 1) nearest safe ground -> 2) active chorus-mode teleport -> 3) spawn fallback
        if (SafeTeleport.rescueNearby(player)) {
            player.m_5661_(Component.m_237110_(
                "message.eternal_food_mod_1789477527.void_rescue", fruit.m_41786_())
                .m_130940_(ChatFormatting.AQUA), false);
        } else if (fruit.m_41720_() instanceof EternalChorusFruitPlusItem fruitItem
                && fruitItem.teleportByMode(player, fruit)) {
            // Reached only when rescueNearby returned false. The instanceof always holds because
            // findFruit returns only such stacks, so it just binds fruitItem.
            ModNetwork.sendTotemAnimation(player, fruit.m_41777_());
            player.m_5661_(Component.m_237110_(
                "message.eternal_food_mod_1789477527.void_rescue_active", fruit.m_41786_())
                .m_130940_(ChatFormatting.LIGHT_PURPLE), false);
        } else {
            // Runs when neither earlier step succeeded. Its result is not checked, and it sends
            // the same message as the nearby rescue.
            SafeTeleport.fallbackToSpawn(player);
            player.m_5661_(Component.m_237110_(
                "message.eternal_food_mod_1789477527.void_rescue", fruit.m_41786_())
                .m_130940_(ChatFormatting.AQUA), false);
        }
    }

    private static boolean isFallingIntoVoid(ServerPlayer player, net.minecraft.world.damagesource.DamageSource source) {
        if (!source.m_276093_(DamageTypes.f_268724_)) {
            return false;
        }
        // For example, if the level reports -64, the rescue applies only strictly below y = -96.
        double voidY = player.m_9236_().m_141937_() - VOID_MARGIN;
        return player.m_20186_() < voidY;
    }

    /** The eternal fruit the player is carrying (main hand, off-hand, then inventory). */
    private static ItemStack findFruit(ServerPlayer player) {
        if (isFruit(player.m_21205_())) {
            return player.m_21205_();
        }
        if (isFruit(player.m_21206_())) {
            return player.m_21206_();
        }
        // Items in the hands are checked first, so a fruit in either hand wins over one elsewhere
        // in the inventory.
        for (ItemStack stack : player.m_150109_().f_35974_) {
            if (isFruit(stack)) {
                return stack;
            }
        }
        return ItemStack.f_41583_;
    }

    private static boolean isFruit(ItemStack stack) {
        // The empty check comes first, so an empty stack is never treated as a fruit.
        return !stack.m_41619_() && stack.m_41720_() instanceof EternalChorusFruitPlusItem;
    }
}
