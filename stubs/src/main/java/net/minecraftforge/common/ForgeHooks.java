// Stand-in for Forge 1.20.1 (not the real loader): written from the mod's calls.
package net.minecraftforge.common;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;

public class ForgeHooks {
    /** The effect named by the string under key, else the fallback. */
    public static MobEffect loadMobEffect(CompoundTag nbt, String key, MobEffect fallback) {
        if (!nbt.m_128425_(key, 8)) return fallback;
        MobEffect effect = BuiltInRegistries.f_256974_.m_7745_(ResourceLocation.m_135820_(nbt.m_128461_(key)));
        return effect != null ? effect : fallback;
    }
}
