// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

/** Stand-in: blocks in a map (absent = air), entities in a list, time, weather and rules as plain fields. */
public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> f_46428_ = dim("overworld"), f_46429_ = dim("the_nether"), f_46430_ = dim("the_end");
    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    public final List<Entity> entities = new ArrayList<>();
    protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    protected final GameRules rules = new GameRules();
    private final ResourceKey<Level> dimension;
    private final int minY, height;
    protected long dayTime, gameTime;
    protected float rain, thunder;
    protected BlockPos spawn = new BlockPos(0, 64, 0);

    protected Level(ResourceKey<Level> dimension, boolean client, int minY, int height) {
        this.dimension = dimension; f_46443_ = client; this.minY = minY; this.height = height;
    }
    private static ResourceKey<Level> dim(String id) { return ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("minecraft", id)); }

    public ResourceKey<Level> m_46472_() { return dimension; }
    public boolean m_5776_() { return f_46443_; }
    public RandomSource m_213780_() { return f_46441_; }
    public int m_141937_() { return minY; }
    public int m_141928_() { return height; }
    public GameRules m_46469_() { return rules; }
    public MinecraftServer m_7654_() { return null; }
    public RecipeManager m_7465_() { return m_7654_().m_129894_(); }
    public long m_46468_() { return dayTime; }
    public long m_46467_() { return gameTime; }
    public BlockPos m_220360_() { return spawn; }
    public void m_8733_(BlockPos pos, float angle) { spawn = pos.m_7949_(); }

    /**
     * The partial tick is ignored; the game blends last tick's and this tick's rain by it.
     */
    public float m_46722_(float partial) { return rain; }
    public float m_46661_(float partial) { return thunder * rain; }
    /**
     * No clamping here; the game clamps the level to 0..1.
     */
    public void m_46734_(float v) { rain = v; }
    public void m_46707_(float v) { thunder = v; }
    public boolean m_46471_() { return m_46722_(1) > 0.2; }
    public boolean m_46470_() { return f_46428_.equals(dimension) && m_46661_(1) > 0.9; }
    /**
     * Computes sky darkness on each call, where the game reads a value it updates once a tick;
     * only the overworld has day here.
     */
    public boolean m_46461_() {
        if (!f_46428_.equals(dimension)) return false;
        double t = (dayTime / 24000.0 - 0.25) % 1;
        if (t < 0) t++;
        t = (t * 2 + 0.5 - Math.cos(t * Math.PI) / 2) / 3;
        double d = 0.5 + 2 * Math.min(0.25, Math.max(-0.25, Math.cos(t * 2 * Math.PI)));
        return (int) ((1 - d * (1 - rain * 5 / 16.0) * (1 - m_46661_(1) * 5 / 16.0)) * 11) < 4;
    }

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
    public FluidState m_6425_(BlockPos pos) { return m_8055_(pos).m_60819_(); }
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    public boolean m_46859_(BlockPos pos) { return m_8055_(pos).m_60795_(); }
    public boolean m_46597_(BlockPos pos, BlockState s) { return m_7731_(pos, s, 3); }
    public void m_46747_(BlockPos pos) { blockEntities.remove(pos); }
    public void m_151523_(BlockEntity be) { be.m_142339_(this); blockEntities.put(be.m_58899_(), be); }

    /** Stores the state, runs the old block's onRemove, and makes or updates the block entity. */
    public boolean m_7731_(BlockPos pos, BlockState s, int flags) {
        // The flags are ignored: no neighbour updates, client sync or lighting follow, and the new
        // block's onPlace is never called, all of which the game does.
        if (pos.m_123342_() < minY || pos.m_123342_() >= minY + height) return false;
        pos = pos.m_7949_();
        BlockState old = m_8055_(pos);
        if (old == s) return false;
        if (s.m_60795_()) blocks.remove(pos); else blocks.put(pos, s);
        if (!f_46443_) old.m_60734_().m_6810_(old, this, pos, s, false);
        if (m_8055_(pos) == s && s.m_60734_() instanceof EntityBlock eb) {
            BlockEntity be = m_7702_(pos);
            if (be != null) be.m_155250_(s);
            else if ((be = eb.m_142194_(pos, s)) != null) m_151523_(be);
        }
        return true;
    }
    public void m_7260_(BlockPos pos, BlockState old, BlockState now, int flags) {}

    public int m_6924_(Heightmap.Types type, int x, int z) {
        BlockPos.MutableBlockPos p = new BlockPos.MutableBlockPos();
        for (int y = minY + height - 1; y >= minY; y--) {
            BlockState s = m_8055_(p.m_122178_(x, y, z));
            // Leaves still count as a top for MOTION_BLOCKING_NO_LEAVES, which the game's
            // heightmap skips.
            boolean top = type == Heightmap.Types.WORLD_SURFACE || type == Heightmap.Types.WORLD_SURFACE_WG ? !s.m_60795_()
                : !s.m_60812_(this, p).m_83281_() || !type.name().startsWith("OCEAN") && !s.m_60819_().m_76178_();
            if (top) return y + 1;
        }
        return minY;
    }

    public boolean m_7967_(Entity e) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(e, this))) return false;
        e.m_284535_(this);
        entities.add(e);
        return true;
    }
    /** Stand-in: drops an entity that left this level. */
    public void removeEntity(Entity e) { entities.remove(e); }
    public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> test) {
        List<Entity> out = new ArrayList<>();
        for (Entity e : entities) if (e != except && !e.m_213877_() && e.m_20191_().m_82381_(box) && test.test(e)) out.add(e);
        return out;
    }
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        List<T> out = new ArrayList<>();
        for (Entity e : m_6249_(null, box, type::isInstance)) out.add(type.cast(e));
        return out;
    }
    public List<? extends Player> m_6907_() { return m_45976_(Player.class, new AABB(-3e7, -3e7, -3e7, 3e7, 3e7, 3e7)); }

    public boolean m_7966_(Player p, BlockPos pos) { return true; }
    public void m_6263_(Player p, double x, double y, double z, SoundEvent s, SoundSource src, float vol, float pitch) {}
    public final List<SoundEvent> sounds = new ArrayList<>();
    /**
     * Only records the event; the game passes it to the coordinate overload at the block's centre.
     */
    public void m_5594_(Player p, BlockPos pos, SoundEvent s, SoundSource src, float vol, float pitch) { sounds.add(s); }
}
