// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.entity;

import com.mojang.datafixers.util.Pair;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.SleepingLocationCheckEvent;

public abstract class LivingEntity extends net.minecraft.world.entity.Entity {
    protected float maxHealth = 20.0F;
    private float health = 20.0F;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_};
    protected ItemStack f_20935_ = ItemStack.f_41583_;
    protected int f_20936_;
    private InteractionHand usedHand;
    private BlockPos sleepingPos;
    private boolean fallFlying;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }

    public float m_21223_() { return health; }
    public float m_21233_() { return maxHealth; }
    public void m_21153_(float h) { health = Math.max(0, Math.min(h, m_21233_())); }
    public void m_5634_(float amount) { if (health > 0) m_21153_(health + amount); }
    public boolean m_21224_() { return health <= 0; }
    public boolean m_6084_() { return super.m_6084_() && health > 0; }
    public boolean m_6162_() { return false; }
    public boolean m_21255_() { return fallFlying; }
    public void setFallFlying(boolean f) { fallFlying = f; }
    public boolean f_20911_;
    public void m_6674_(InteractionHand hand) { f_20911_ = true; }

    /**
     * Much less than the game: there are no invulnerability ticks, no armor or effect reduction,
     * no attack event and no death handling, and only LivingHurtEvent is posted before the amount
     * is subtracted from health.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_9236_().f_46443_ || m_21224_()) return false;
        if (m_5803_()) m_5796_();
        LivingHurtEvent e = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(e) || e.getAmount() <= 0) return false;
        m_21153_(health - e.getAmount());
        return true;
    }
    protected void m_6088_() { m_6469_(m_269291_().fellOutOfWorld(), 4.0F); }

    public Collection<MobEffectInstance> m_21220_() { return activeEffects.values(); }
    public boolean m_21023_(MobEffect e) { return activeEffects.containsKey(e); }
    public MobEffectInstance m_21124_(MobEffect e) { return activeEffects.get(e); }
    public boolean m_5801_() { return true; }
    /**
     * Unlike the game, this never consults the entity's canBeAffected check or posts an effect
     * event before it adds or merges the effect.
     */
    public boolean m_7292_(MobEffectInstance i) {
        MobEffectInstance old = activeEffects.get(i.m_19544_());
        if (old == null) { activeEffects.put(i.m_19544_(), i); return true; }
        return old.m_19558_(i);
    }
    public boolean m_21195_(MobEffect e) { return activeEffects.remove(e) != null; }
    public boolean m_21219_() {
        boolean any = !activeEffects.isEmpty();
        activeEffects.clear();
        return any;
    }
    protected void m_21217_() {
        for (Iterator<MobEffectInstance> it = activeEffects.values().iterator(); it.hasNext(); )
            if (!it.next().m_19552_(this, () -> {}) && !m_9236_().f_46443_) it.remove();
    }

    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
    public void m_21008_(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }
    public ItemStack m_21206_() { return m_21120_(InteractionHand.OFF_HAND); }
    public ItemStack m_6298_(ItemStack weapon) { return ItemStack.f_41583_; }

    public boolean m_6117_() { return !f_20935_.m_41619_(); }
    public void m_6672_(InteractionHand hand) {
        ItemStack s = m_21120_(hand);
        if (!s.m_41619_() && !m_6117_()) { f_20935_ = s; f_20936_ = s.m_41779_(); usedHand = hand; }
    }
    public void m_21253_() { f_20935_ = ItemStack.f_41583_; f_20936_ = 0; }
    public void m_5810_() {
        if (m_6117_()) f_20935_.m_41674_(m_9236_(), this, f_20936_);
        m_21253_();
    }
    protected void m_21329_() {
        if (!m_6117_()) return;
        if (m_21120_(usedHand) != f_20935_) { m_21253_(); return; }
        if (--f_20936_ <= 0 && !m_9236_().f_46443_ && !f_20935_.m_41785_()) {
            ItemStack r = f_20935_.m_41671_(m_9236_(), this);
            if (r != f_20935_) m_21008_(usedHand, r);
            m_21253_();
        }
    }

    public ItemStack m_5584_(Level level, ItemStack stack) {
        if (stack.m_41614_()) {
            FoodProperties fp = stack.getFoodProperties(this);
            if (!level.f_46443_ && fp != null)
                for (Pair<MobEffectInstance, Float> p : fp.m_38749_())
                    if (p.getFirst() != null && level.f_46441_.m_188501_() < p.getSecond()) m_7292_(new MobEffectInstance(p.getFirst()));
            if (!(this instanceof Player pl && pl.m_150110_().f_35937_)) stack.m_41774_(1);
        }
        return stack;
    }

    /**
     * The broadcast flag is ignored, and only the landing block and the block above it are
     * checked, whereas the game tests the whole bounding box for collisions and liquid.
     */
    public boolean m_20984_(double tx, double ty, double tz, boolean broadcast) {
        double ox = m_20185_(), oy = m_20186_(), oz = m_20189_();
        Level level = m_9236_();
        BlockPos pos = new BlockPos((int) Math.floor(tx), (int) Math.floor(ty), (int) Math.floor(tz));
        boolean ground = false;
        while (!ground && pos.m_123342_() > level.m_141937_()) {
            if (level.m_8055_(pos.m_7495_()).m_280555_()) ground = true;
            else { ty--; pos = pos.m_7495_(); }
        }
        if (ground) {
            m_6021_(tx, ty, tz);
            if (free(level, pos) && free(level, pos.m_7494_())) return true;
        }
        m_6021_(ox, oy, oz);
        return false;
    }
    private static boolean free(Level l, BlockPos p) {
        BlockState s = l.m_8055_(p);
        return s.m_60819_().m_76178_() && s.m_60812_(l, p).m_83281_();
    }

    public boolean m_5803_() { return sleepingPos != null; }
    public Optional<BlockPos> m_21257_() { return Optional.ofNullable(sleepingPos); }
    /**
     * Unlike the game, this does not put the entity into the sleeping pose.
     */
    public void m_5802_(BlockPos pos) {
        if (m_20159_()) m_8127_();
        m_6034_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.6875, pos.m_123343_() + 0.5);
        sleepingPos = pos;
        m_20256_(net.minecraft.world.phys.Vec3.f_82478_);
    }
    public void m_5796_() { sleepingPos = null; }
    private boolean bedExists() {
        SleepingLocationCheckEvent e = new SleepingLocationCheckEvent(this, sleepingPos);
        MinecraftForge.EVENT_BUS.post(e);
        return e.getResult() == Event.Result.DEFAULT ? m_9236_().m_8055_(sleepingPos).isBed(m_9236_(), sleepingPos, this) : e.getResult() == Event.Result.ALLOW;
    }

    public void m_6075_() {
        super.m_6075_();
        m_21217_();
    }
    public void m_8119_() {
        super.m_8119_();
        m_21329_();
        if (m_5803_() && !bedExists()) m_5796_();
    }
}
