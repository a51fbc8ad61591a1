// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.phys.Vec3;

/** Follows the nearest player within 10 blocks holding a matching item in either hand. */
public class TemptGoal extends Goal {
    protected final PathfinderMob f_25924_;
    private final double f_25926_;
    private final Ingredient f_25930_;
    private final boolean f_25932_;
    protected Player f_25925_;

    public TemptGoal(PathfinderMob mob, double speed, Ingredient items, boolean canScare) {
        f_25924_ = mob; f_25926_ = speed; f_25930_ = items; f_25932_ = canScare;
    }

    @Override
    public boolean m_8036_() {
        f_25925_ = null;
        double best = 100.0;
        for (Player p : f_25924_.m_9236_().m_6907_()) {
            double d = p.m_20280_(f_25924_);
            if (d <= best && p.m_6084_() && (f_25930_.test(p.m_21205_()) || f_25930_.test(p.m_21206_()))) { best = d; f_25925_ = p; }
        }
        return f_25925_ != null;
    }

    @Override
    public void m_8041_() { f_25925_ = null; }

    /** Steps straight toward the player until 2.5 blocks away. */
    @Override
    public void m_8037_() {
        Vec3 to = f_25925_.m_20182_().m_82546_(f_25924_.m_20182_());
        double len = to.m_82553_();
        if (len < 2.5) return;
        Vec3 step = to.m_82490_(Math.min(f_25926_ * 0.15, len - 2.5) / len);
        f_25924_.m_6034_(f_25924_.m_20185_() + step.f_82479_, f_25924_.m_20186_() + step.f_82480_, f_25924_.m_20189_() + step.f_82481_);
    }
}
