// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    private final List<ServerPlayer> players = new ArrayList<>();

    public PlayerList(MinecraftServer server) {}
    public List<ServerPlayer> m_11314_() { return players; }
}
