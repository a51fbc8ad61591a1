/*
 * Owns the mod's single network channel, registers its three packet types, and offers helpers that
 * send a packet to one player.
 */
package cn.lanvovik.eternal_food_mod_1789477527.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public final class ModNetwork {
    private static final String PROTOCOL_VERSION = "1";

    /**
     * Both acceptance predicates require the peer's version string to equal PROTOCOL_VERSION
     * exactly, so a peer reporting any other version is refused.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("eternal_food_mod_1789477527", "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    private ModNetwork() {
    }

    public static void register() {
        // Ids come from registration order: 0 for the totem animation, 1 for the clock action and
        // 2 for the clock state. Both sides must register in this same order for the ids to match.
        int id = 0;
        CHANNEL.registerMessage(id++, TotemAnimationPacket.class, TotemAnimationPacket::encode,
                TotemAnimationPacket::decode, TotemAnimationPacket::handle);
        CHANNEL.registerMessage(id++, ClockActionPacket.class, ClockActionPacket::encode,
                ClockActionPacket::decode, ClockActionPacket::handle);
        CHANNEL.registerMessage(id++, ClockStatePacket.class, ClockStatePacket::encode,
                ClockStatePacket::decode, ClockStatePacket::handle);
    }

    public static void sendTotemAnimation(ServerPlayer player, ItemStack stack) {
        // PacketDistributor.PLAYER delivers the packet only to that one player's connection.
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new TotemAnimationPacket(stack));
    }

    public static void sendClockState(ServerPlayer player, boolean timeLocked, boolean weatherLocked, long dayTime) {
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player),
                new ClockStatePacket(timeLocked, weatherLocked, dayTime));
    }
}
