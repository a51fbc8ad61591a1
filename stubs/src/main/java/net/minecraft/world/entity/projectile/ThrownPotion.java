// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.entity.projectile;

import java.util.List;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class ThrownPotion extends ThrowableItemProjectile {
    public ThrownPotion(EntityType<? extends ThrownPotion> type, Level level) { super(type, level); }
    public ThrownPotion(Level level, LivingEntity shooter) { super(EntityType.f_20486_, shooter, level); }
    public ThrownPotion(Level level, double x, double y, double z) { super(EntityType.f_20486_, x, y, z, level); }

    @Override
    protected Item m_7881_() { return Items.f_42736_; }

    @Override
    protected float m_7139_() { return 0.05F; }

    /** Splash: effects on living entities within 4 blocks, scaled by distance; lingering: an AreaEffectCloud. */
    @Override
    protected void m_6532_(HitResult hit) {
        super.m_6532_(hit);
        if (m_9236_().f_46443_) return;
        ItemStack stack = m_7846_();
        List<MobEffectInstance> effects = PotionUtils.m_43547_(stack);
        // A water bottle with no effects does nothing in this stub, while Minecraft's puts out
        // fire and hurts water-sensitive mobs.
        if (!effects.isEmpty()) {
            if (stack.m_150930_(Items.f_42739_)) {
                // The cloud keeps its own defaults here; Minecraft sets radius 3, a 10-tick wait,
                // shrinking per use and per tick, the potion and its colour.
                AreaEffectCloud cloud = new AreaEffectCloud(m_9236_(), m_20185_(), m_20186_(), m_20189_());
                if (m_19749_() instanceof LivingEntity o) cloud.m_19718_(o);
                for (MobEffectInstance i : PotionUtils.m_43579_(stack).m_43488_())
                    cloud.m_19716_(new MobEffectInstance(i.m_19544_(), i.m_267577_() ? -1 : i.m_19557_() / 4, i.m_19564_(), i.m_19571_(), i.m_19572_()));
                PotionUtils.m_43571_(stack).forEach(cloud::m_19716_);
                m_9236_().m_7967_(cloud);
            } else {
                Entity direct = hit instanceof EntityHitResult e ? e.m_82443_() : null;
                for (LivingEntity t : m_9236_().m_45976_(LivingEntity.class, m_20191_().m_82377_(4.0, 2.0, 4.0))) {
                    double d = m_20280_(t);
                    if (!t.m_5801_() || d >= 16.0) continue;
                    double scale = t == direct ? 1.0 : 1.0 - Math.sqrt(d) / 4.0;
                    for (MobEffectInstance i : effects) {
                        MobEffect ef = i.m_19544_();
                        if (ef.m_8093_()) ef.m_19461_(this, m_19749_(), t, i.m_19564_(), scale);
                        else {
                            int ticks = i.m_267577_() ? -1 : (int) (scale * i.m_19557_() + 0.5);
                            if (ticks == -1 || ticks > 20) t.m_7292_(new MobEffectInstance(ef, ticks, i.m_19564_(), i.m_19571_(), i.m_19572_()));
                        }
                    }
                }
            }
        }
        m_146870_();
    }
}
