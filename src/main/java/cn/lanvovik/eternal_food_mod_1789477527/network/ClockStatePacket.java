/*
 * Carries the clock's lock flags and day time from the server to a client, as the reply built by
 * ModNetwork.sendClockState. encode writes the fields in declaration order, and decode reads them
 * back in that order because Java evaluates constructor arguments left to right. The handler
 * passes the values to ClientHooks.applyClockState on the client's main thread.
 */
package cn.lanvovik.eternal_food_mod_1789477527.network;

import cn.lanvovik.eternal_food_mod_1789477527.client.ClientHooks;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class ClockStatePacket {
    private final boolean timeLocked;
    private final boolean weatherLocked;
    private final long dayTime;

    public ClockStatePacket(boolean timeLocked, boolean weatherLocked, long dayTime) {
        this.timeLocked = timeLocked;
        this.weatherLocked = weatherLocked;
        this.dayTime = dayTime;
    }

    public boolean timeLocked() {
        return timeLocked;
    }

    public boolean weatherLocked() {
        return weatherLocked;
    }

    public long dayTime() {
        return dayTime;
    }

    public static void encode(ClockStatePacket msg, FriendlyByteBuf buf) {
        buf.writeBoolean(msg.timeLocked);
        buf.writeBoolean(msg.weatherLocked);
        buf.writeLong(msg.dayTime);
    }

    public static ClockStatePacket decode(FriendlyByteBuf buf) {
        return new ClockStatePacket(buf.readBoolean(), buf.readBoolean(), buf.readLong());
    }

    public static void handle(ClockStatePacket msg, Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        // DistExecutor runs the inner supplier only on the client distribution. The nested lambda
        // keeps ClientHooks from being loaded where no client exists.
        context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT,
                () -> () -> ClientHooks.applyClockState(msg.timeLocked, msg.weatherLocked, msg.dayTime)));
        // Marked handled right away; the enqueued work runs later on the main thread.
        context.setPacketHandled(true);
    }
}
