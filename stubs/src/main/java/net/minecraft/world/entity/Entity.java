// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private static final DamageSources DAMAGE_SOURCES = new DamageSources();
    private final EntityType<?> type;
    private Level level;
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = Vec3.f_82478_;
    protected float width, height;
    public float f_19789_;
    public int f_19797_;
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    protected UUID f_19820_ = UUID.randomUUID();
    private Entity vehicle;
    private RemovalReason removalReason;
    private boolean shiftKeyDown, onGround;
    private Component customName;
    private CompoundTag persistentData;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.width = type == null ? 0.6F : type.m_20678_();
        this.height = type == null ? 1.8F : type.m_20679_();
    }

    public EntityType<?> m_6095_() { return type; }
    public Level m_9236_() { return level; }
    public void m_284535_(Level level) { this.level = level; }
    public MinecraftServer m_20194_() { return level instanceof ServerLevel s ? s.m_7654_() : null; }
    /**
     * One shared instance for every entity here, whereas the game takes damage sources from the
     * entity's level.
     */
    public DamageSources m_269291_() { return DAMAGE_SOURCES; }
    public RandomSource m_217043_() { return f_19796_; }
    public UUID m_20148_() { return f_19820_; }
    public CompoundTag getPersistentData() { return persistentData == null ? persistentData = new CompoundTag() : persistentData; }

    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public float m_20192_() { return height * 0.85F; }
    public double m_20188_() { return y + m_20192_(); }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public BlockPos m_20183_() { return new BlockPos(m_146903_(), m_146904_(), m_146907_()); }
    public int m_146903_() { return (int) Math.floor(x); }
    public int m_146904_() { return (int) Math.floor(y); }
    public int m_146907_() { return (int) Math.floor(z); }
    public ChunkPos m_146902_() { return new ChunkPos(m_146903_() >> 4, m_146907_() >> 4); }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public void m_146922_(float r) { yRot = r; }
    public void m_146926_(float r) { xRot = r; }
    public Vec3 m_146892_() { return new Vec3(x, m_20188_(), z); }
    /**
     * The partial-tick argument is ignored here, whereas the game blends the previous and current
     * rotation by it.
     */
    public Vec3 m_20252_(float partial) { return m_20154_(); }
    public Vec3 m_20154_() {
        float p = xRot * ((float) Math.PI / 180F), w = -yRot * ((float) Math.PI / 180F);
        double c = Math.cos(w), s = Math.sin(w), pc = Math.cos(p), ps = Math.sin(p);
        return new Vec3(s * pc, -ps, c * pc);
    }
    public float m_20205_() { return width; }
    public float m_20206_() { return height; }
    public AABB m_20191_() { return new AABB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2); }

    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void m_7678_(double x, double y, double z, float yRot, float xRot) { m_6034_(x, y, z); this.yRot = yRot; this.xRot = xRot; }
    public void m_6021_(double x, double y, double z) { m_6034_(x, y, z); }
    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 v) { deltaMovement = v; }
    public void m_20334_(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
    public void m_183634_() { f_19789_ = 0; }
    public boolean m_20096_() { return onGround; }
    public double m_20280_(Entity e) { double a = x - e.x, b = y - e.y, c = z - e.z; return a * a + b * b + c * c; }

    public boolean m_20159_() { return vehicle != null; }
    public void m_8127_() { vehicle = null; }

    /**
     * Empty here, so the entity never catches fire; the game's version sets it burning for the
     * given number of seconds.
     */
    public void m_20254_(int seconds) {}
    public boolean m_6144_() { return shiftKeyDown; }
    public void m_20260_(boolean s) { shiftKeyDown = s; }
    public void m_6593_(Component c) { customName = c; }

    public boolean m_6084_() { return removalReason == null; }
    public boolean m_213877_() { return removalReason != null; }
    public void m_142687_(RemovalReason r) { removalReason = r; m_8127_(); }
    public void m_146870_() { m_142687_(RemovalReason.DISCARDED); }

    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public InteractionResult m_6096_(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    /**
     * Plays nothing in this stub, unlike the game's version, which emits the sound at the entity's
     * position.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {}

    public void m_8119_() { m_6075_(); }
    public void m_6075_() {
        f_19797_++;
        if (y < level.m_141937_() - 64) m_6088_();
    }
    protected void m_6088_() { m_146870_(); }

    public enum RemovalReason { KILLED, DISCARDED, UNLOADED_TO_CHUNK, UNLOADED_WITH_PLAYER, CHANGED_DIMENSION }
}
