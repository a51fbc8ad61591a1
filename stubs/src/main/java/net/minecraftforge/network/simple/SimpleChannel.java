// Stand-in for Forge 1.20.1 (not the real loader): written from the mod's calls.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/** One JVM: a message is encoded, decoded and handled at once, on the receiving side's context. */
public class SimpleChannel {
    public record Message<M>(int id, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}

    public final ResourceLocation name;
    public final Map<Class<?>, Message<?>> messages = new LinkedHashMap<>();

    public SimpleChannel(ResourceLocation name) { this.name = name; }

    public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        // Dispatch is by message class, so the id is never used, and a second registration of the
        // same class replaces the first.
        messages.put(type, new Message<>(id, encoder, decoder, handler));
    }

    /**
     * The target is ignored: the message is handled at once in this JVM, with a null sender.
     */
    public <M> void send(PacketDistributor.PacketTarget target, M msg) { deliver(msg, null); }

    public <M> void sendToServer(M msg) { deliver(msg, Minecraft.m_91087_().serverPlayer); }

    @SuppressWarnings("unchecked")
    private <M> void deliver(M msg, ServerPlayer sender) {
        Message<M> m = (Message<M>) messages.get(msg.getClass());
        if (m == null) throw new IllegalArgumentException("Unregistered message " + msg.getClass());
        FriendlyByteBuf buf = new FriendlyByteBuf();
        m.encoder.accept(msg, buf);
        NetworkEvent.Context ctx = new NetworkEvent.Context(sender);
        m.handler.accept(m.decoder.apply(buf), () -> ctx);
    }
}
