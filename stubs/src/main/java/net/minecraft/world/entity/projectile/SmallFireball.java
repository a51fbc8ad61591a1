// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class SmallFireball extends Fireball {
    public SmallFireball(EntityType<? extends SmallFireball> type, Level level) { super(type, level); }
    public SmallFireball(Level level, LivingEntity shooter, double dx, double dy, double dz) { super(EntityType.f_20527_, shooter, dx, dy, dz, level); }
    public SmallFireball(Level level, double x, double y, double z, double dx, double dy, double dz) { super(EntityType.f_20527_, x, y, z, dx, dy, dz, level); }

    @Override
    protected void m_5790_(EntityHitResult hit) {
        if (m_9236_().f_46443_) return;
        // Minecraft restores the target's earlier fire time when the damage is refused; this stub
        // keeps the new fire either way.
        hit.m_82443_().m_20254_(5);
        hit.m_82443_().m_6469_(m_269291_().m_269549_(this, m_19749_()), 5.0F);
    }

    /** Sets fire on the face it hit when that spot is air. */
    @Override
    protected void m_8060_(BlockHitResult hit) {
        BlockPos pos = hit.m_82425_().m_121945_(hit.m_82434_());
        if (!m_9236_().f_46443_ && m_9236_().m_8055_(pos).m_60795_()) m_9236_().m_46597_(pos, Blocks.f_50083_.m_49966_());
    }

    @Override
    protected void m_6532_(HitResult hit) {
        super.m_6532_(hit);
        if (!m_9236_().f_46443_) m_146870_();
    }
}
