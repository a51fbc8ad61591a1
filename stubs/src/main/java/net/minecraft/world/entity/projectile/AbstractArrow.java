// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
    public enum Pickup { DISALLOWED, ALLOWED, CREATIVE_ONLY }

    public Pickup f_36705_ = Pickup.DISALLOWED;
    protected boolean f_36703_; // in ground
    private double f_36698_ = 2.0;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
        this(type, level);
        m_6034_(x, y, z);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
        this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_(), level);
        m_5602_(shooter);
        if (shooter instanceof Player) f_36705_ = Pickup.ALLOWED;
    }

    protected abstract ItemStack m_7941_();
    protected void m_7761_(LivingEntity target) {}

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Unlike Minecraft, an arrow here never despawns in the ground and stays still if its
        // block is removed.
        if (f_36703_) {
            if (!m_9236_().f_46443_) for (Player p : m_9236_().m_45976_(Player.class, m_20191_().m_82377_(1.0, 0.5, 1.0))) m_6123_(p);
            return;
        }
        // Minecraft drags by 0.6 in water; 0.99 applies everywhere here.
        if (moveAndHit() && !f_36703_) m_20256_(m_20184_().m_82490_(0.99).m_82520_(0, -0.05, 0));
    }

    /** Hurts for ceil(speed * base damage); on success applies the arrow's effects and is gone. */
    @Override
    protected void m_5790_(EntityHitResult hit) {
        Entity e = hit.m_82443_();
        // Minecraft adds a random bonus for a critical arrow; there is none here.
        int dmg = (int) Math.ceil(m_20184_().m_82553_() * f_36698_);
        if (e.m_6469_(m_269291_().m_269418_(this, m_19749_()), dmg)) {
            if (e instanceof LivingEntity l) m_7761_(l);
            m_146870_();
        } else m_20256_(m_20184_().m_82490_(-0.1));
    }

    @Override
    protected void m_8060_(BlockHitResult hit) {
        Vec3 p = hit.m_82450_();
        m_6034_(p.f_82479_, p.f_82480_, p.f_82481_);
        m_20256_(Vec3.f_82478_);
        f_36703_ = true;
    }

    public void m_6123_(Player player) {
        if (!f_36703_ || m_213877_()) return;
        boolean taken = switch (f_36705_) {
            case ALLOWED -> player.m_150109_().m_36054_(m_7941_());
            case CREATIVE_ONLY -> player.m_150110_().f_35937_;
            default -> false;
        };
        if (taken) m_146870_();
    }
}
