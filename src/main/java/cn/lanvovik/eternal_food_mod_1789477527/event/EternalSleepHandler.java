package cn.lanvovik.eternal_food_mod_1789477527.event;

import cn.lanvovik.eternal_food_mod_1789477527.item.EternalSleepMushroomItem;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.event.entity.player.SleepingLocationCheckEvent;
import net.minecraftforge.event.entity.player.SleepingTimeCheckEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Two features built on {@link EternalSleepMushroomItem}:
 * <ul>
 *   <li><b>Sleep</b> — while the player is flagged for mushroom sleep, the
 *       vanilla time check is bypassed so they may sleep at any time, and
 *       no bed is needed to stay asleep. Flags are cleared on wake.</li>
 *   <li><b>Offhand auto-use</b> — a mushroom held in the offhand is consumed
 *       on the player's behalf at most every 15 seconds, only while the
 *       world's day state matches the mushroom.</li>
 * </ul>
 */
@Mod.EventBusSubscriber(modid = "eternal_food_mod_1789477527", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class EternalSleepHandler {

    private static final String AUTO_USE_TAG = "eternal_food_mod_1789477527:last_offhand_auto_use";
    /**
     * The interval is measured in wall-clock milliseconds, not game ticks, so a slow server does
     * not stretch it.
     */
    private static final long AUTO_USE_INTERVAL_MS = 15_000L;

    private EternalSleepHandler() {
    }

    /** Server side, once per tick — drives the offhand auto-use cycle. */
    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Tick events fire in both START and END phases. Only END is used, so each player is
        // checked once per tick.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        MinecraftServer server = event.getServer();
        long now = System.currentTimeMillis();
        for (ServerPlayer player : server.m_6846_().m_11314_()) {
            tryOffhandAutoUse(player, now);
        }
    }

    private static void tryOffhandAutoUse(ServerPlayer player, long now) {
        ItemStack offhand = player.m_21206_();
        if (!(offhand.m_41720_() instanceof EternalSleepMushroomItem mushroom)) {
            return;
        }
        // Dead or sleeping players are skipped without touching the stored timestamp.
        if (!player.m_6084_() || player.m_5803_()) {
            return;
        }
        // the last-use timestamp lives in the player's persistent data, not in the item
        CompoundTag data = player.getPersistentData();
        long last = data.m_128454_(AUTO_USE_TAG);
        // A stored value of 0 means no timestamp yet. The first sighting only records the time, so
        // the first use comes a full interval later.
        if (last == 0L) {
            data.m_128356_(AUTO_USE_TAG, now); // arm the cycle, never fire instantly
            return;
        }
        // Example: last = 100_000 and now = 112_000 gives 12_000 < 15_000, so nothing happens
        // until now reaches 115_000.
        if (now - last < AUTO_USE_INTERVAL_MS) {
            return;
        }
        // The timestamp is reset before the day check, so a day-state mismatch still waits a full
        // 15 s before the next attempt.
        data.m_128356_(AUTO_USE_TAG, now);
        // only while the world's day state matches this mushroom
        boolean day = player.m_9236_().m_46461_();
        if (day != mushroom.isSleepDuringDay()) {
            return;
        }
        // consume the held stack itself
        offhand.m_41671_(player.m_9236_(), player);
    }

    /**
     * While the mushroom sleep flag is set, allow sleeping at any time.
     */
    @SubscribeEvent
    public static void onSleepingTimeCheck(SleepingTimeCheckEvent event) {
        // Only server players are handled; other entities keep the default time check.
        if (!(event.getEntity() instanceof ServerPlayer player)) {
            return;
        }
        // The flag is honoured only while the player is already sleeping.
        if (player.m_5803_() && player.getPersistentData().m_128471_(EternalSleepMushroomItem.SLEEP_TAG)) {
            event.setResult(Event.Result.ALLOW);
        }
    }

    /**
     * Lets a sleeping player stay asleep at a spot that isn't a bed.
     */
    @SubscribeEvent
    public static void onSleepingLocationCheck(SleepingLocationCheckEvent event) {
        if (!(event.getEntity() instanceof Player player) || !player.m_5803_()) {
            return;
        }
        BlockPos pos = event.getSleepingLocation();
        // On the server only a mushroom sleep may stay at a non-bed spot; the client can't read
        // the flag and waits for the server's wake. Real beds keep their default check.
        if (!player.m_9236_().m_8055_(pos).isBed(player.m_9236_(), pos, player) && (player.m_9236_().f_46443_
                || player.getPersistentData().m_128471_(EternalSleepMushroomItem.SLEEP_TAG))) {
            event.setResult(Event.Result.ALLOW);
        }
    }

    /**
     * On wake, clear the sleep flags and, for a mushroom sleep, set the time
     * of day to match the mushroom.
     */
    @SubscribeEvent
    public static void onPlayerWakeUp(PlayerWakeUpEvent event) {
        Player player = event.getEntity();
        // capture before clearing
        boolean brownMushroomSleep =
                player.getPersistentData().m_128471_(EternalSleepMushroomItem.BROWN_SLEEP_TAG);
        boolean redMushroomSleep =
                player.getPersistentData().m_128471_(EternalSleepMushroomItem.RED_SLEEP_TAG);
        // All three flags are removed on every wake, whether or not the sleep came from a
        // mushroom.
        player.getPersistentData().m_128473_(EternalSleepMushroomItem.SLEEP_TAG);
        player.getPersistentData().m_128473_(EternalSleepMushroomItem.BROWN_SLEEP_TAG);
        player.getPersistentData().m_128473_(EternalSleepMushroomItem.RED_SLEEP_TAG);

        // The time is changed only on the server and only when updateLevel() is false. Brown is
        // checked first, so if both flags were set, the time becomes 13000.
        if (!event.updateLevel() && player.m_9236_() instanceof ServerLevel serverLevel) {
            // night for the brown mushroom, morning for the red one
            if (brownMushroomSleep) {
                serverLevel.m_8615_(EternalSleepMushroomItem.BROWN_WAKE_TIME);
            } else if (redMushroomSleep) {
                serverLevel.m_8615_(EternalSleepMushroomItem.RED_WAKE_TIME);
            }
        }
    }
}
