// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final PlayerList playerList = new PlayerList(this);
    private final RecipeManager recipes = new RecipeManager();

    public MinecraftServer() {
        levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_, -64, 384));
        levels.put(Level.f_46429_, new ServerLevel(this, Level.f_46429_, 0, 256));
        levels.put(Level.f_46430_, new ServerLevel(this, Level.f_46430_, 0, 256));
        recipes.load(MinecraftServer.class.getClassLoader());
    }

    public ServerLevel m_129880_(ResourceKey<Level> key) { return levels.get(key); }
    public ServerLevel m_129783_() { return levels.get(Level.f_46428_); }
    public PlayerList m_6846_() { return playerList; }
    public RecipeManager m_129894_() { return recipes; }

    public void tick() {
        // Always true, whereas the game's server answers from the time left in the current tick.
        BooleanSupplier haveTime = () -> true;
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
        // Only levels tick between the events; the game's server also runs connections and
        // player-list work.
        for (ServerLevel l : levels.values()) l.m_8793_(haveTime);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
    }
}
