// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.entity.projectile;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

    public void m_5602_(Entity owner) { this.owner = owner; }
    public Entity m_19749_() { return owner; }

    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        double s = 0.0172275 * inaccuracy;
        Vec3 v = new Vec3(x, y, z).m_82541_().m_82520_(m_217043_().m_216328_(0, s), m_217043_().m_216328_(0, s), m_217043_().m_216328_(0, s)).m_82490_(velocity);
        m_20256_(v);
        m_146922_((float) Math.toDegrees(Math.atan2(v.f_82479_, v.f_82481_)));
        m_146926_((float) Math.toDegrees(Math.atan2(v.f_82480_, Math.sqrt(v.f_82479_ * v.f_82479_ + v.f_82481_ * v.f_82481_))));
    }

    public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        double r = Math.PI / 180;
        m_6686_(-Math.sin(yRot * r) * Math.cos(xRot * r), -Math.sin((xRot + roll) * r), Math.cos(yRot * r) * Math.cos(xRot * r), velocity, inaccuracy);
        Vec3 m = shooter.m_20184_();
        m_20256_(m_20184_().m_82520_(m.f_82479_, shooter.m_20096_() ? 0 : m.f_82480_, m.f_82481_));
    }

    /**
     * Narrower than Minecraft, which accepts any living, pickable, non-spectator entity and spares
     * the owner only until the projectile has left it; this stub never hits its owner or any
     * entity that is not a LivingEntity.
     */
    protected boolean m_5603_(Entity e) { return e != this && e != owner && e instanceof LivingEntity && e.m_6084_(); }

    protected void m_6532_(HitResult hit) {
        if (hit.m_6662_() == HitResult.Type.ENTITY) m_5790_((EntityHitResult) hit);
        else if (hit.m_6662_() == HitResult.Type.BLOCK) m_8060_((BlockHitResult) hit);
    }

    protected void m_5790_(EntityHitResult hit) {}
    /**
     * An empty body in this stub, while Minecraft's version passes the hit on to the struck
     * block's state.
     */
    protected void m_8060_(BlockHitResult hit) {}

    /** Stand-in: first hittable entity or solid block along this tick's motion (checked every 0.2 blocks), or null. */
    protected HitResult hitAlong() {
        Vec3 from = m_20182_(), v = m_20184_();
        Level level = m_9236_();
        // Minecraft ray-traces block shapes instead; here a motion of length 0.5 gives ceil(2.5) +
        // 1 = 4 sample points.
        int n = (int) Math.ceil(v.m_82553_() / 0.2) + 1;
        double x = from.f_82479_, y = from.f_82480_, z = from.f_82481_, ax = Math.abs(v.f_82479_), ay = Math.abs(v.f_82480_), az = Math.abs(v.f_82481_);
        List<Entity> near = level.m_45976_(Entity.class, new AABB(x - ax - 2, y - ay - 2, z - az - 2, x + ax + 2, y + ay + 2, z + az + 2));
        for (int i = 1; i <= n; i++) {
            Vec3 p = from.m_82549_(v.m_82490_((double) i / n));
            for (Entity e : near) {
                AABB b = e.m_20191_();
                if (m_5603_(e) && p.f_82479_ > b.f_82288_ - 0.3 && p.f_82479_ < b.f_82291_ + 0.3 && p.f_82480_ > b.f_82289_ - 0.3
                        && p.f_82480_ < b.f_82292_ + 0.3 && p.f_82481_ > b.f_82290_ - 0.3 && p.f_82481_ < b.f_82293_ + 0.3) return new EntityHitResult(e);
            }
            BlockPos bp = new BlockPos((int) Math.floor(p.f_82479_), (int) Math.floor(p.f_82480_), (int) Math.floor(p.f_82481_));
            if (!level.m_8055_(bp).m_60812_(level, bp).m_83281_()) {
                Direction d = ay >= ax && ay >= az ? (v.f_82480_ > 0 ? Direction.DOWN : Direction.UP)
                        : ax >= az ? (v.f_82479_ > 0 ? Direction.WEST : Direction.EAST) : (v.f_82481_ > 0 ? Direction.NORTH : Direction.SOUTH);
                return new BlockHitResult(p, d, bp, false);
            }
        }
        return null;
    }

    /** Stand-in: moves by the motion after a hit check; returns false when the hit removed this. */
    protected boolean moveAndHit() {
        HitResult hit = hitAlong();
        if (hit != null) m_6532_(hit);
        if (m_213877_()) return false;
        Vec3 v = m_20184_();
        m_6034_(m_20185_() + v.f_82479_, m_20186_() + v.f_82480_, m_20189_() + v.f_82481_);
        return true;
    }
}
