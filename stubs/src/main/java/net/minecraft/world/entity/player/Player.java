// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.stats.Stat;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.event.entity.living.LivingGetProjectileEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.event.entity.player.SleepingTimeCheckEvent;

public abstract class Player extends net.minecraft.world.entity.LivingEntity {
    public final Inventory f_36093_ = new Inventory(this);
    protected FoodData f_36095_ = new FoodData();
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    public int f_36110_, f_36078_;
    private final String name;
    public final List<Component> chat = new ArrayList<>(), actionBar = new ArrayList<>();
    public final Map<Stat<?>, Integer> stats = new HashMap<>();

    protected Player(Level level, String name) {
        super(EntityType.f_20532_, level);
        this.name = name;
        // The id is always made from the name, as for an offline player; Minecraft takes it from
        // the player's profile.
        f_19820_ = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Minecraft also lowers the eyes when crouching, swimming or gliding; only sleeping counts
     * here.
     */
    public float m_20192_() { return m_5803_() ? 0.2F : 1.62F; }
    public Inventory m_150109_() { return f_36093_; }
    public FoodData m_36324_() { return f_36095_; }
    public Abilities m_150110_() { return abilities; }
    public ItemCooldowns m_36335_() { return cooldowns; }
    public boolean m_7500_() { return abilities.f_35937_; }
    public boolean m_36391_(boolean ignoreHunger) { return abilities.f_35934_ || ignoreHunger || f_36095_.m_38721_(); }
    /**
     * Minecraft still allows use when the flag is false if the item's adventure-mode tags name the
     * block; this returns the flag alone.
     */
    public boolean m_36204_(BlockPos pos, Direction face, ItemStack stack) { return abilities.f_146793_; }
    public void m_36246_(Stat<?> stat) { stats.merge(stat, 1, Integer::sum); }
    public void m_5661_(Component message, boolean actionBar) { (actionBar ? this.actionBar : chat).add(message); }

    public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? f_36093_.m_36056_() : f_36093_.f_35976_.get(0); }
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) f_36093_.f_35974_.set(f_36093_.f_35977_, stack);
        else f_36093_.f_35976_.set(0, stack);
    }

    public net.minecraft.world.InteractionResult m_36157_(net.minecraft.world.entity.Entity e, InteractionHand hand) {
        PlayerInteractEvent.EntityInteract ev = new PlayerInteractEvent.EntityInteract(this, hand, e);
        // Minecraft also tries the held item on a living entity when the entity declines the
        // interaction; that is not done here.
        return MinecraftForge.EVENT_BUS.post(ev) ? ev.getCancellationResult() : e.m_6096_(this, hand);
    }

    public boolean m_6469_(DamageSource source, float amount) {
        // Minecraft also scales difficulty-dependent damage by the world's difficulty; the amount
        // passes through unchanged here.
        return (!abilities.f_35934_ || source.m_276093_(DamageTypes.f_268724_)) && super.m_6469_(source, amount);
    }

    public ItemStack m_5584_(Level level, ItemStack stack) {
        f_36095_.m_38712_(stack.m_41720_(), stack);
        return super.m_5584_(level, stack);
    }

    public ItemStack m_6298_(ItemStack weapon) {
        if (!(weapon.m_41720_() instanceof ProjectileWeaponItem w)) return ItemStack.f_41583_;
        Predicate<ItemStack> held = w.m_6442_();
        ItemStack ammo = held.test(m_21206_()) ? m_21206_() : held.test(m_21205_()) ? m_21205_() : ItemStack.f_41583_;
        if (ammo.m_41619_()) {
            Predicate<ItemStack> all = w.m_6437_();
            for (int i = 0; i < f_36093_.m_6643_() && ammo.m_41619_(); i++) if (all.test(f_36093_.m_8020_(i))) ammo = f_36093_.m_8020_(i);
            if (ammo.m_41619_() && abilities.f_35937_) ammo = new ItemStack(Items.f_42412_);
        }
        LivingGetProjectileEvent e = new LivingGetProjectileEvent(this, weapon, ammo);
        MinecraftForge.EVENT_BUS.post(e);
        return e.getProjectileItemStack();
    }

    public ItemEntity m_36176_(ItemStack stack, boolean includeName) {
        if (stack.m_41619_()) return null;
        // Unlike Minecraft, the drop gets no pickup delay, throw motion or thrower, and
        // includeName is ignored.
        ItemEntity e = new ItemEntity(m_9236_(), m_20185_(), m_20188_() - 0.3, m_20189_(), stack);
        if (!m_9236_().f_46443_) m_9236_().m_7967_(e);
        return e;
    }

    public static Optional<Vec3> m_36130_(ServerLevel level, BlockPos pos, float angle, boolean forced, boolean keep) {
        BlockState s = level.m_8055_(pos);
        if (s.isBed(level, pos, null)) {
            if (!level.m_46472_().equals(Level.f_46428_)) return Optional.empty(); // beds only work in the overworld
            for (Direction d : Direction.values()) {
                BlockPos p = pos.m_121945_(d);
                if (d.m_122434_() != Direction.Axis.Y && open(level, p) && open(level, p.m_7494_()) && !open(level, p.m_7495_()))
                    return Optional.of(new Vec3(p.m_123341_() + 0.5, p.m_123342_(), p.m_123343_() + 0.5));
            }
            return Optional.empty();
        }
        if (!forced || !open(level, pos) || !open(level, pos.m_7494_())) return Optional.empty();
        return Optional.of(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.1, pos.m_123343_() + 0.5));
    }
    private static boolean open(ServerLevel l, BlockPos p) {
        BlockState s = l.m_8055_(p);
        return s.m_60819_().m_76178_() && s.m_60812_(l, p).m_83281_();
    }

    public boolean m_36317_() { return m_5803_() && f_36110_ >= 100; }
    public void m_6145_(boolean wakeImmediately, boolean updateLevel) {
        MinecraftForge.EVENT_BUS.post(new PlayerWakeUpEvent(this, wakeImmediately, updateLevel));
        m_5796_();
        if (m_9236_() instanceof ServerLevel s && updateLevel) s.m_8878_();
        f_36110_ = wakeImmediately ? 0 : 100;
    }
    private boolean sleepTimeOk() {
        SleepingTimeCheckEvent e = new SleepingTimeCheckEvent(this, m_21257_());
        MinecraftForge.EVENT_BUS.post(e);
        return e.getResult() == Event.Result.DEFAULT ? !m_9236_().m_46461_() : e.getResult() == Event.Result.ALLOW;
    }

    public void m_8119_() {
        if (m_5803_()) {
            f_36110_ = Math.min(f_36110_ + 1, 100);
            if (!m_9236_().f_46443_ && !sleepTimeOk()) m_6145_(false, true);
        } else if (f_36110_ > 0 && ++f_36110_ >= 110) f_36110_ = 0;
        super.m_8119_();
        // Minecraft also ticks hunger on the server here; the food data is left untouched.
        cooldowns.m_41518_();
    }
}
