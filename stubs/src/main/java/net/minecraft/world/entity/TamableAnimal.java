// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal {
    private boolean tame, sitting;
    private UUID owner;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }

    public boolean m_21824_() { return tame; }
    public void m_7105_(boolean tame) { this.tame = tame; }
    public void m_21816_(UUID id) { owner = id; }
    public void m_21828_(Player player) { m_7105_(true); m_21816_(player.m_20148_()); }
    public boolean m_21830_(LivingEntity e) { return e != null && e.m_20148_().equals(owner); }
    public boolean m_21827_() { return sitting; }
    public void m_21839_(boolean sit) { sitting = sit; }

    /** Plain taming roll shared by the tamable animals: 1 in n. */
    protected boolean tameRoll(Player player, int n) {
        if (m_217043_().m_188503_(n) != 0) return false;
        m_21828_(player);
        m_21839_(true);
        return true;
    }
}
