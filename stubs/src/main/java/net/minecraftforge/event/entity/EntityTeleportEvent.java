// Stand-in for Forge 1.20.1 (not the real loader): written from the mod's calls.
package net.minecraftforge.event.entity;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrownEnderpearl;
import net.minecraft.world.phys.HitResult;

public class EntityTeleportEvent extends EntityEvent {
    protected double targetX, targetY, targetZ;

    /**
     * Unlike Forge, whose constructor also records the entity's current position as previous
     * coordinates, this stub stores only the target coordinates.
     */
    public EntityTeleportEvent(Entity entity, double targetX, double targetY, double targetZ) {
        super(entity);
        this.targetX = targetX; this.targetY = targetY; this.targetZ = targetZ;
    }

    public double getTargetX() { return targetX; }
    public double getTargetY() { return targetY; }
    public double getTargetZ() { return targetZ; }
    public void setTargetX(double x) { targetX = x; }
    public void setTargetY(double y) { targetY = y; }
    public void setTargetZ(double z) { targetZ = z; }

    public static class ChorusFruit extends EntityTeleportEvent {
        public ChorusFruit(LivingEntity entity, double targetX, double targetY, double targetZ) { super(entity, targetX, targetY, targetZ); }
        public LivingEntity getEntityLiving() { return (LivingEntity) getEntity(); }
    }

    public static class EnderPearl extends EntityTeleportEvent {
        private final ThrownEnderpearl pearl;
        private final HitResult hitResult;
        private float attackDamage;

        public EnderPearl(ServerPlayer player, double x, double y, double z, ThrownEnderpearl pearl, float attackDamage, HitResult hitResult) {
            super(player, x, y, z);
            this.pearl = pearl; this.attackDamage = attackDamage; this.hitResult = hitResult;
        }

        public ServerPlayer getPlayer() { return (ServerPlayer) getEntity(); }
        public ThrownEnderpearl getPearlEntity() { return pearl; }
        public HitResult getHitResult() { return hitResult; }
        public float getAttackDamage() { return attackDamage; }
        public void setAttackDamage(float attackDamage) { this.attackDamage = attackDamage; }
    }
}
