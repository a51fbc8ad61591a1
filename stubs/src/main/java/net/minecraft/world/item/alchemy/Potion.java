// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.item.alchemy;

import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;

public class Potion {
    @Nullable private final String name;
    private final List<MobEffectInstance> effects;

    public Potion(MobEffectInstance... effects) { this(null, effects); }
    public Potion(@Nullable String name, MobEffectInstance... effects) { this.name = name; this.effects = List.of(effects); }

    public static Potion m_43489_(String id) { return BuiltInRegistries.f_256980_.m_7745_(ResourceLocation.m_135820_(id)); }
    public String m_43492_(String prefix) { return prefix + (name != null ? name : BuiltInRegistries.f_256980_.m_7981_(this).m_135815_()); }
    public List<MobEffectInstance> m_43488_() { return effects; }
}
