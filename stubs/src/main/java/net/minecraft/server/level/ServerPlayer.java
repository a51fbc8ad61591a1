// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
    public final MinecraftServer f_8924_;
    public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode();
    private BlockPos respawnPosition;
    private ResourceKey<Level> respawnDimension = Level.f_46428_;
    private float respawnAngle;
    private boolean respawnForced;

    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
        super(level, name);
        f_8924_ = server;
        server.m_6846_().m_11314_().add(this);
    }

    public MinecraftServer m_20194_() { return f_8924_; }
    public ServerLevel m_284548_() { return (ServerLevel) m_9236_(); }
    public BlockPos m_8961_() { return respawnPosition; }
    public ResourceKey<Level> m_8963_() { return respawnDimension; }
    public float m_8962_() { return respawnAngle; }
    public boolean m_8964_() { return respawnForced; }
    /**
     * The message flag is ignored here, while the game sends the player a chat message when it is
     * true and the respawn point changes.
     */
    public void m_9158_(ResourceKey<Level> dim, BlockPos pos, float angle, boolean forced, boolean message) {
        respawnPosition = pos;
        respawnDimension = pos == null ? Level.f_46428_ : dim;
        respawnAngle = pos == null ? 0 : angle;
        respawnForced = pos != null && forced;
    }

    public void m_8999_(ServerLevel to, double x, double y, double z, float yRot, float xRot) {
        m_8127_();
        ServerLevel from = m_284548_();
        if (to != from) {
            from.removeEntity(this);
            m_284535_(to);
            m_7678_(x, y, z, yRot, xRot);
            to.m_7967_(this);
        } else m_7678_(x, y, z, yRot, xRot);
    }
}
