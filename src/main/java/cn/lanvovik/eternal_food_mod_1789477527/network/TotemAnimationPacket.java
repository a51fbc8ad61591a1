/*
 * Carries one item stack from the server to the client. encode and decode write and read that
 * single field in the same order, and handle schedules the client-side totem animation with it.
 * FoodTest's chorus fruit test sees the result as the client's activation item.
 */
package cn.lanvovik.eternal_food_mod_1789477527.network;

import cn.lanvovik.eternal_food_mod_1789477527.client.ClientPacketHandler;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

/** Server to client: play the totem animation with the given item. */
public class TotemAnimationPacket {
    private final ItemStack stack;

    public TotemAnimationPacket(ItemStack stack) {
        this.stack = stack;
    }

    public static void encode(TotemAnimationPacket msg, FriendlyByteBuf buf) {
        buf.m_130055_(msg.stack);
    }

    public static TotemAnimationPacket decode(FriendlyByteBuf buf) {
        return new TotemAnimationPacket(buf.m_130267_());
    }

    public static void handle(TotemAnimationPacket msg, Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        // enqueueWork moves the work onto the main thread. The nested DistExecutor suppliers keep
        // ClientPacketHandler from being loaded unless the code is running on the client.
        context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT,
                () -> () -> ClientPacketHandler.showTotemAnimation(msg.stack)));
        context.setPacketHandled(true);
    }
}
