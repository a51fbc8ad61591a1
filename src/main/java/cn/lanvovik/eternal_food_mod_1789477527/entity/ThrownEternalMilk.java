/*
 * Implements a thrown milk projectile that, on impact, strips mob effects from living entities
 * around it and then removes itself. The hit handler first lets the superclass process the hit,
 * then picks the mode from the carried stack and calls splash. The area effect runs only where the
 * level's f_46443_ flag is false.
 */
package cn.lanvovik.eternal_food_mod_1789477527.entity;

import cn.lanvovik.eternal_food_mod_1789477527.item.ModItems;

import java.util.List;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;

/**
 * 永续牛奶喷溅瓶的投掷实体。
 * 碰撞效果按投掷实体携带的物品分流：普通喷溅瓶清除范围内生物的全部药水效果；
 * PLUS 喷溅瓶只清除负面效果。
 */
public class ThrownEternalMilk extends ThrowableItemProjectile {

    public ThrownEternalMilk(EntityType<? extends ThrownEternalMilk> type, Level level) {
        super(type, level);
    }

    public ThrownEternalMilk(Level level, LivingEntity shooter) {
        super(ModEntities.THROWN_ETERNAL_MILK.get(), shooter, level);
    }

    public ThrownEternalMilk(Level level, double x, double y, double z) {
        super(ModEntities.THROWN_ETERNAL_MILK.get(), x, y, z, level);
    }

    /**
     * Returns the plain splash bottle; any carried stack other than the PLUS bottle, this one
     * included, makes the hit clear every effect.
     */
    @Override
    protected Item m_7881_() {
        return ModItems.ETERNAL_SPLASH_MILK_BOTTLE.get();
    }

    // 重力系数
    @Override
    protected float m_7139_() {
        return 0.05F;
    }

    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);

        if (!m_9236_().f_46443_) {
            boolean debuffOnly = m_7846_().m_150930_(ModItems.ETERNAL_SPLASH_MILK_BOTTLE_PLUS.get());
            splash(debuffOnly);

            m_9236_().m_46796_(2002, m_20183_(), 0xF5F5F5);
            m_146870_();
        }
    }

    private void splash(boolean debuffOnly) {
        AABB area = m_20191_().m_82377_(4.0, 2.0, 4.0);
        for (LivingEntity target : m_9236_().m_45976_(LivingEntity.class, area)) {
            if (!target.m_5801_() || m_20280_(target) >= 16.0) {
                continue;
            }
            if (debuffOnly) {
                // Loops over a snapshot from List.copyOf, so removing effects through m_21195_
                // cannot change the collection being walked.
                for (MobEffectInstance instance : List.copyOf(target.m_21220_())) {
                    // Only HARMFUL effects are removed; BENEFICIAL and NEUTRAL ones stay on the
                    // target.
                    if (instance.m_19544_().m_19483_() == MobEffectCategory.HARMFUL) {
                        target.m_21195_(instance.m_19544_());
                    }
                }
            } else {
                target.m_21219_();
            }
        }
    }
}
