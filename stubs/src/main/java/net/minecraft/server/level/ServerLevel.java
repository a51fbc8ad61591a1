// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BrewingStandBlockEntity;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private int clearTime, rainTime;
    private boolean allSleeping;

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, int minY, int height) {
        super(dimension, false, minY, height);
        this.server = server;
    }
    public MinecraftServer m_7654_() { return server; }
    public GameRules m_46469_() { return server.m_129783_().rules; }
    public BlockPos m_220360_() { return server.m_129783_().spawn; }
    public int m_143344_() { return f_46429_.equals(m_46472_()) ? 128 : m_141928_(); }
    public void m_8615_(long t) { dayTime = t; }
    public void m_8606_(int clear, int rainTicks, boolean raining, boolean thundering) {
        clearTime = clear; rainTime = rainTicks;
        rain = raining ? 1 : 0; thunder = thundering ? 1 : 0;
    }
    public List<ServerPlayer> m_6907_() {
        List<ServerPlayer> l = new ArrayList<>();
        for (Entity e : entities) if (e instanceof ServerPlayer p && !p.m_213877_()) l.add(p);
        return l;
    }
    public void m_8878_() {
        List<ServerPlayer> l = m_6907_();
        // Requires every player asleep; the game counts only non-spectators and applies the
        // playersSleepingPercentage rule.
        allSleeping = !l.isEmpty() && l.stream().allMatch(ServerPlayer::m_5803_);
    }
    public void m_47205_(Entity e) { m_7967_(e); }
    public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int n, double dx, double dy, double dz, double speed) { return 0; }

    /** Sleep skip, time, weather, entities, brewing stands. */
    public void m_8793_(BooleanSupplier haveTime) {
        boolean daylight = m_46469_().m_46207_(GameRules.f_46140_), weather = m_46469_().m_46207_(GameRules.f_46150_);
        List<ServerPlayer> players = m_6907_();
        if (allSleeping && players.stream().allMatch(ServerPlayer::m_36317_)) {
            if (daylight) m_8615_(dayTime + 24000L - Math.floorMod(dayTime + 24000L, 24000L));
            allSleeping = false;
            for (ServerPlayer p : players) if (p.m_5803_()) p.m_6145_(false, false);
            if (weather && m_46471_()) m_8606_(0, 0, false, false);
        }
        // Only counts down the set times and ends rain at zero; the game also starts rain and
        // thunder on random timers.
        if (weather) {
            if (clearTime > 0) clearTime--;
            else if (rainTime > 0 && --rainTime == 0) rain = thunder = 0;
        }
        gameTime++;
        if (daylight) dayTime++;
        for (Entity e : new ArrayList<>(entities)) if (!e.m_213877_() && e.m_9236_() == this) e.m_8119_();
        entities.removeIf(e -> e.m_213877_() || e.m_9236_() != this);
        // Only brewing stands tick; the game ticks every block entity that has a ticker.
        for (BlockEntity be : new ArrayList<>(blockEntities.values()))
            if (be instanceof BrewingStandBlockEntity b) BrewingStandBlockEntity.serverTick(this, b.m_58899_(), b.m_58900_(), b);
    }
}
