// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class WitherSkull extends AbstractHurtingProjectile {
    private boolean dangerous;

    public WitherSkull(EntityType<? extends WitherSkull> type, Level level) { super(type, level); }
    public WitherSkull(Level level, LivingEntity shooter, double dx, double dy, double dz) { super(EntityType.f_20498_, shooter, dx, dy, dz, level); }

    public boolean m_37635_() { return dangerous; }
    public void m_37629_(boolean dangerous) { this.dangerous = dangerous; }

    @Override
    protected void m_5790_(EntityHitResult hit) {
        // Minecraft's wither skull also gives the Wither effect, heals a living owner on a kill
        // and explodes on impact; none of that is done here.
        if (!m_9236_().f_46443_) hit.m_82443_().m_6469_(m_269291_().m_269104_(this, m_19749_()), 8.0F);
    }

    @Override
    protected void m_6532_(HitResult hit) {
        super.m_6532_(hit);
        if (!m_9236_().f_46443_) m_146870_();
    }
}
