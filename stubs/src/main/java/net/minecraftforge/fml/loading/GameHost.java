// Stand-in for Forge 1.20.1 (not the real loader): written from the mod's calls.
package net.minecraftforge.fml.loading;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;

/** The running game: loaded mods, a server with its three levels, the player "Dev" and the client mirroring it. */
public class GameHost {
    public final MinecraftServer server;
    public final ServerLevel level;
    public final ServerPlayer player;
    public final Minecraft mc;

    private GameHost() {
        server = new MinecraftServer();
        level = server.m_129783_();
        player = new ServerPlayer(server, level, "Dev");
        player.m_6034_(0.5, 64, 0.5);
        level.m_7967_(player);
        mc = Minecraft.m_91087_();
        ClientLevel client = new ClientLevel(Level.f_46428_, level.m_141937_(), level.m_141928_());
        mc.f_91073_ = client;
        mc.f_91074_ = new LocalPlayer(client, "Dev");
        mc.f_91063_ = new GameRenderer();
        mc.f_91066_ = new Options();
        mc.serverPlayer = player;
        syncClient();
    }

    public static GameHost start() {
        ModLoader.loadMods();
        return new GameHost();
    }

    public void tick() {
        server.tick();
        syncClient();
    }

    public void tick(int n) {
        for (int i = 0; i < n; i++) tick();
    }

    private void syncClient() {
        ClientLevel c = mc.f_91073_;
        float rain = level.m_46722_(1);
        c.m_104637_(level.m_46467_());
        c.m_104746_(level.m_46468_());
        c.m_46734_(rain);
        c.m_46707_(rain > 0 ? level.m_46661_(1) / rain : 0); // the thunder level is read as thunder * rain
    }
}
