// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
    private static final ResourceKey<Registry<DamageType>> REGISTRY = ResourceKey.m_135788_(new ResourceLocation("damage_type"));
    public static final ResourceKey<DamageType> f_268724_ = k("out_of_world"), MAGIC = k("magic"), WITHER = k("wither"), FALL = k("fall"),
        ARROW = k("arrow"), FIREBALL = k("fireball"), UNATTRIBUTED_FIREBALL = k("unattributed_fireball"), WITHER_SKULL = k("wither_skull"), PLAYER_ATTACK = k("player_attack");

    private static ResourceKey<DamageType> k(String id) { return ResourceKey.m_135785_(REGISTRY, new ResourceLocation("minecraft", id)); }
}
