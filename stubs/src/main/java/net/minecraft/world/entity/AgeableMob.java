// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public abstract class AgeableMob extends PathfinderMob {
    protected int f_146733_;

    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) { super(type, level); }

    public abstract AgeableMob m_142606_(ServerLevel level, AgeableMob partner);

    public int m_146764_() { return f_146733_; }
    public void m_146762_(int age) { f_146733_ = age; }
    /**
     * The forced flag is ignored, while the game also records a forced age for it.
     */
    public void m_146740_(int seconds, boolean forced) { if (f_146733_ < 0) m_146762_(Math.min(0, f_146733_ + seconds * 20)); }
    @Override public boolean m_6162_() { return f_146733_ < 0; }
    @Override public void m_6863_(boolean baby) { m_146762_(baby ? -24000 : 0); }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!m_9236_().f_46443_ && f_146733_ != 0) f_146733_ += f_146733_ < 0 ? 1 : -1;
    }
}
