// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public class ThrownExperienceBottle extends ThrowableItemProjectile {
    public ThrownExperienceBottle(EntityType<? extends ThrownExperienceBottle> type, Level level) { super(type, level); }
    public ThrownExperienceBottle(Level level, LivingEntity shooter) { super(EntityType.f_20485_, shooter, level); }
    public ThrownExperienceBottle(Level level, double x, double y, double z) { super(EntityType.f_20485_, x, y, z, level); }

    @Override
    protected Item m_7881_() { return Items.f_42612_; }

    @Override
    protected float m_7139_() { return 0.07F; }

    @Override
    protected void m_6532_(HitResult hit) {
        super.m_6532_(hit);
        if (m_9236_() instanceof ServerLevel level) {
            // Minecraft also sends a splash level event with particles here, which this stub
            // leaves out.
            ExperienceOrb.m_147082_(level, m_20182_(), 3 + level.f_46441_.m_188503_(5) + level.f_46441_.m_188503_(5));
            m_146870_();
        }
    }
}
