// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.effect.MobEffect;

public class SuspiciousStewItem extends Item {
    /**
     * Unlike the game, eating this stew here applies none of the stored effects and hands back no
     * bowl.
     */
    public SuspiciousStewItem(Item.Properties properties) { super(properties); }

    public static void m_43258_(ItemStack stack, MobEffect effect, int duration) {
        CompoundTag tag = stack.m_41784_();
        ListTag list = tag.m_128437_("Effects", 10);
        CompoundTag e = new CompoundTag();
        e.m_128405_("EffectId", MobEffect.m_19459_(effect));
        e.m_128359_("forge:effect_id", BuiltInRegistries.f_256974_.m_7981_(effect).toString());
        e.m_128405_("EffectDuration", duration);
        list.add(e);
        tag.m_128365_("Effects", list);
    }
}
