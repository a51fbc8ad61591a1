// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Needs no registry here, unlike the game's DamageSources, which is built from registry access and
 * looks each type up.
 */
public class DamageSources {
    private static DamageSource s(ResourceKey<DamageType> k) { return new DamageSource(k, null, null); }
    public DamageSource magic() { return s(DamageTypes.MAGIC); }
    public DamageSource wither() { return s(DamageTypes.WITHER); }
    public DamageSource fellOutOfWorld() { return s(DamageTypes.f_268724_); }
    public DamageSource playerAttack(Player p) { return new DamageSource(DamageTypes.PLAYER_ATTACK, p, p); }
    public DamageSource m_268989_() { return s(DamageTypes.FALL); }
    public DamageSource m_269418_(Entity d, Entity c) { return new DamageSource(DamageTypes.ARROW, d, c); }
    public DamageSource m_269549_(Entity d, Entity c) { return new DamageSource(c == null ? DamageTypes.UNATTRIBUTED_FIREBALL : DamageTypes.FIREBALL, d, c); }
    public DamageSource m_269104_(Entity d, Entity c) { return new DamageSource(DamageTypes.WITHER_SKULL, d, c); }
}
