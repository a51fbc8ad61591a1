/*
 * Carries a clock-screen request from a client to the server and applies it there. The action code
 * picks an operation and value carries its argument; encode and decode write and read these two
 * fields in the same order. On the server thread, the handler drops senders who fail canUseClock
 * and applies the change to the sender's level. It then always answers through
 * ModNetwork.sendClockState, so the client sees the resulting lock flags and day time.
 */
package cn.lanvovik.eternal_food_mod_1789477527.network;

import cn.lanvovik.eternal_food_mod_1789477527.block.ModBlocks;
import cn.lanvovik.eternal_food_mod_1789477527.item.ModItems;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.network.NetworkEvent;

public class ClockActionPacket {
    public static final int ACTION_SET_TIME = 0;
    public static final int ACTION_SET_WEATHER = 1;
    public static final int ACTION_TOGGLE_TIME_LOCK = 2;
    public static final int ACTION_TOGGLE_WEATHER_LOCK = 3;
    public static final int ACTION_REQUEST_STATE = 4;

    private final int action;
    private final long value;

    public ClockActionPacket(int action, long value) {
        this.action = action;
        this.value = value;
    }

    public static void encode(ClockActionPacket msg, FriendlyByteBuf buf) {
        buf.m_130130_(msg.action);
        buf.writeLong(msg.value);
    }

    public static ClockActionPacket decode(FriendlyByteBuf buf) {
        return new ClockActionPacket(buf.m_130242_(), buf.readLong());
    }

    public static void handle(ClockActionPacket msg, Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        // enqueueWork defers the body to the main server thread, where the level and game rules
        // may be changed. setPacketHandled below runs immediately, not after the body.
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            // A null sender means the packet did not come from a player, so there is nobody to
            // check or answer.
            if (player == null || !canUseClock(player)) {
                return;
            }

            ServerLevel level = player.m_284548_();
            GameRules rules = level.m_46469_();

            switch (msg.action) {
                // floorMod keeps the result in 0..23999 even for negative input: -1000 becomes
                // 23000 and 30000 becomes 6000.
                case ACTION_SET_TIME -> level.m_8615_(Math.floorMod(msg.value, 24000L));
                // The cast keeps only the low 32 bits, so 4294967297 becomes 1 and still selects a
                // weather case.
                case ACTION_SET_WEATHER -> applyWeather(level, (int) msg.value);
                case ACTION_TOGGLE_TIME_LOCK -> {
                    GameRules.BooleanValue rule = rules.m_46170_(GameRules.f_46140_);
                    // Reads the rule's current value and stores its negation, so each packet flips
                    // the lock and two identical packets cancel out.
                    rule.m_46246_(!rule.m_46223_(), level.m_7654_());
                }
                case ACTION_TOGGLE_WEATHER_LOCK -> {
                    GameRules.BooleanValue rule = rules.m_46170_(GameRules.f_46150_);
                    rule.m_46246_(!rule.m_46223_(), level.m_7654_());
                }
                // ACTION_REQUEST_STATE and any unknown code land here and change nothing, but the
                // state reply below still goes out.
                default -> {
                }
            }

            // The lock flags sent are the negation of the two rules, so a rule reading true is
            // reported as unlocked.
            ModNetwork.sendClockState(player,
                    !rules.m_46207_(GameRules.f_46140_),
                    !rules.m_46207_(GameRules.f_46150_),
                    level.m_46468_());
        });

        context.setPacketHandled(true);
    }

    /**
     * The screen opens from a held clock or from a clock block, so only a player holding one or
     * standing within 6 blocks (the server's reach) of one may use it.
     */
    private static boolean canUseClock(ServerPlayer player) {
        Item clock = ModItems.ETERNAL_CLOCK.get();
        // Clocks held in either hand are checked first, so the block scan is skipped for a player
        // holding one.
        if (player.m_21205_().m_150930_(clock) || player.m_21206_().m_150930_(clock)) {
            return true;
        }
        BlockPos at = player.m_20183_();
        // The scan covers a cube, not a sphere: 13 × 13 × 13 = 2197 positions, including the
        // player's own block. It stops at the first clock block found.
        for (int x = -6; x <= 6; x++) {
            for (int y = -6; y <= 6; y++) {
                for (int z = -6; z <= 6; z++) {
                    if (player.m_284548_().m_8055_(at.m_7918_(x, y, z)).m_60713_(ModBlocks.ETERNAL_CLOCK.get())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static void applyWeather(ServerLevel level, int weather) {
        // Only 0, 1 and 2 select an argument set; any other value leaves the weather unchanged.
        switch (weather) {
            case 0 -> level.m_8606_(12000, 0, false, false);
            case 1 -> level.m_8606_(0, 12000, true, false);
            case 2 -> level.m_8606_(0, 12000, true, true);
            default -> {
            }
        }
    }
}
