// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

/** Lingering cloud: after 10 ticks, every 5 ticks applies its effects to living entities within its radius, each again after 20 ticks. */
public class AreaEffectCloud extends Entity {
    private final List<MobEffectInstance> effects = new ArrayList<>();
    private final Map<Entity, Integer> victims = new HashMap<>();
    private float radius = 3.0F;
    private int age, duration = 600;
    private LivingEntity owner;

    public AreaEffectCloud(EntityType<? extends AreaEffectCloud> type, Level level) { super(type, level); }
    public AreaEffectCloud(Level level, double x, double y, double z) { this(EntityType.f_20476_, level); m_6034_(x, y, z); }

    public void m_19716_(MobEffectInstance e) { effects.add(e); }
    public void m_19718_(LivingEntity o) { owner = o; }
    public LivingEntity m_19749_() { return owner; }

    /**
     * The wait time and the shrink per tick and per hit are fixed here at what a thrown lingering
     * potion sets, whereas the game's cloud defaults to a 20-tick wait and no shrinking.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_9236_().f_46443_) return;
        if (++age >= 10 + duration) { m_146870_(); return; }
        if (age < 10) return;
        radius -= 3.0F / duration;
        if (radius < 0.5F) { m_146870_(); return; }
        if (age % 5 != 0) return;
        victims.values().removeIf(t -> age >= t);
        double x = m_20185_(), y = m_20186_(), z = m_20189_();
        for (LivingEntity e : m_9236_().m_45976_(LivingEntity.class, new AABB(x - radius, y - 0.5, z - radius, x + radius, y + 1, z + radius))) {
            double dx = e.m_20185_() - x, dz = e.m_20189_() - z;
            if (victims.containsKey(e) || !e.m_5801_() || dx * dx + dz * dz > radius * radius) continue;
            victims.put(e, age + 20);
            for (MobEffectInstance i : effects) {
                if (i.m_19544_().m_8093_()) i.m_19544_().m_19461_(this, owner, e, i.m_19564_(), 0.5);
                else e.m_7292_(new MobEffectInstance(i));
            }
            if ((radius -= 0.5F) <= 0) { m_146870_(); return; }
        }
    }
}
