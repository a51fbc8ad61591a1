// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityTeleportEvent;

public class ThrownEnderpearl extends ThrowableItemProjectile {
    public ThrownEnderpearl(EntityType<? extends ThrownEnderpearl> type, Level level) { super(type, level); }
    public ThrownEnderpearl(Level level, LivingEntity shooter) { super(EntityType.f_20484_, shooter, level); }

    @Override
    protected Item m_7881_() { return Items.f_42584_; }

    /** Landing teleports the owner; a player goes through EntityTeleportEvent.EnderPearl and takes its damage as a fall. */
    @Override
    protected void m_6532_(HitResult hit) {
        super.m_6532_(hit);
        if (m_9236_().f_46443_ || m_213877_()) return;
        Entity owner = m_19749_();
        if (owner instanceof ServerPlayer p) {
            // Minecraft also requires the player's connection to be open and the player not
            // sleeping, may spawn an endermite and dismounts the player first; none of that
            // happens here.
            if (p.m_9236_() == m_9236_()) {
                EntityTeleportEvent.EnderPearl e = new EntityTeleportEvent.EnderPearl(p, m_20185_(), m_20186_(), m_20189_(), this, 5.0F, hit);
                if (!MinecraftForge.EVENT_BUS.post(e)) {
                    p.m_6021_(e.getTargetX(), e.getTargetY(), e.getTargetZ());
                    p.m_183634_();
                    p.m_6469_(m_269291_().m_268989_(), e.getAttackDamage());
                }
            }
        } else if (owner != null) {
            owner.m_6021_(m_20185_(), m_20186_(), m_20189_());
            owner.m_183634_();
        }
        m_146870_();
    }
}
