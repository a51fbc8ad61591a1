// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.effect;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class MobEffect {
    private final MobEffectCategory category;
    private final int color;
    private String descriptionId;

    protected MobEffect(MobEffectCategory category, int color) { this.category = category; this.color = color; }

    public static MobEffect m_19453_(int id) {
        int i = 1;
        for (MobEffect e : BuiltInRegistries.f_256974_) if (i++ == id) return e;
        return null;
    }
    public static int m_19459_(MobEffect effect) {
        int i = 1;
        for (MobEffect e : BuiltInRegistries.f_256974_) { if (e == effect) return i; i++; }
        return -1;
    }
    public MobEffectCategory m_19483_() { return category; }
    public int m_19484_() { return color; }
    public boolean m_8093_() { return false; }
    public String m_19481_() {
        if (descriptionId == null) {
            ResourceLocation k = BuiltInRegistries.f_256974_.m_7981_(this);
            descriptionId = "effect." + k.m_135827_() + "." + k.m_135815_();
        }
        return descriptionId;
    }

    /**
     * Hunger yields false here, so it never ticks, whereas in the game it ticks every tick and
     * adds food exhaustion.
     */
    public boolean m_6584_(int duration, int amp) {
        int k = this == MobEffects.f_19605_ ? 50 >> amp : this == MobEffects.f_19614_ ? 25 >> amp : this == MobEffects.f_19615_ ? 40 >> amp : -1;
        return k == 0 || k > 0 && duration % k == 0;
    }
    /**
     * Instant health and instant damage are not swapped for undead targets here, unlike the game.
     */
    public void m_6742_(LivingEntity e, int amp) {
        if (this == MobEffects.f_19605_ && e.m_21223_() < e.m_21233_()) e.m_5634_(1.0F);
        else if (this == MobEffects.f_19614_ && e.m_21223_() > 1.0F) e.m_6469_(e.m_269291_().magic(), 1.0F);
        else if (this == MobEffects.f_19615_) e.m_6469_(e.m_269291_().wither(), 1.0F);
        else if (this == MobEffects.f_19601_) e.m_5634_(Math.max(4 << amp, 0));
        else if (this == MobEffects.f_19602_) e.m_6469_(e.m_269291_().magic(), 6 << amp);
        else if (this == MobEffects.f_19618_ && e instanceof Player p && !e.m_9236_().f_46443_) p.m_36324_().m_38707_(amp + 1, 1.0F);
    }
    public void m_19461_(Entity source, Entity indirect, LivingEntity target, int amp, double health) {
        if (this == MobEffects.f_19601_) target.m_5634_((float) (int) (health * (4 << amp) + 0.5));
        else if (this == MobEffects.f_19602_) target.m_6469_(target.m_269291_().magic(), (float) (int) (health * (6 << amp) + 0.5));
        else m_6742_(target, amp);
    }
}
