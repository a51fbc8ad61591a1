// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.entity.projectile;

public class SmallFireball extends net.minecraft.world.entity.projectile.Fireball {
}
