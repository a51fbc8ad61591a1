// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.item.alchemy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffectUtil;
import net.minecraft.world.item.ItemStack;

public class PotionUtils {
    public static List<MobEffectInstance> m_43547_(ItemStack stack) { return m_43566_(stack.m_41783_()); }
    public static List<MobEffectInstance> m_43566_(@Nullable CompoundTag tag) {
        List<MobEffectInstance> list = new ArrayList<>(m_43577_(tag).m_43488_());
        m_43568_(tag, list);
        return list;
    }
    public static List<MobEffectInstance> m_43571_(ItemStack stack) { List<MobEffectInstance> l = new ArrayList<>(); m_43568_(stack.m_41783_(), l); return l; }
    public static void m_43568_(@Nullable CompoundTag tag, List<MobEffectInstance> list) {
        if (tag == null || !tag.m_128425_("CustomPotionEffects", 9)) return;
        ListTag effects = tag.m_128437_("CustomPotionEffects", 10);
        for (int i = 0; i < effects.size(); i++) {
            MobEffectInstance e = MobEffectInstance.m_19560_(effects.m_128728_(i));
            if (e != null) list.add(e);
        }
    }

    public static int m_43575_(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        if (tag != null && tag.m_128425_("CustomPotionColor", 99)) return tag.m_128451_("CustomPotionColor");
        return m_43579_(stack) == Potions.f_43598_ ? 0xF800F8 : m_43564_(m_43547_(stack));
    }
    public static int m_43564_(Collection<MobEffectInstance> effects) {
        if (effects.isEmpty()) return 0x385DC6;
        float r = 0, g = 0, b = 0;
        int n = 0;
        for (MobEffectInstance e : effects) if (e.m_19572_()) {
            int c = e.m_19544_().m_19484_(), k = e.m_19564_() + 1;
            r += k * (c >> 16 & 255) / 255.0F;
            g += k * (c >> 8 & 255) / 255.0F;
            b += k * (c & 255) / 255.0F;
            n += k;
        }
        return n == 0 ? 0 : (int) (r / n * 255) << 16 | (int) (g / n * 255) << 8 | (int) (b / n * 255);
    }

    public static Potion m_43579_(ItemStack stack) { return m_43577_(stack.m_41783_()); }
    public static Potion m_43577_(@Nullable CompoundTag tag) { return tag == null ? Potions.f_43598_ : Potion.m_43489_(tag.m_128461_("Potion")); }
    public static ItemStack m_43549_(ItemStack stack, Potion potion) {
        if (potion == Potions.f_43598_) stack.m_41749_("Potion");
        else stack.m_41784_().m_128359_("Potion", BuiltInRegistries.f_256980_.m_7981_(potion).toString());
        return stack;
    }
    public static ItemStack m_43552_(ItemStack stack, Collection<MobEffectInstance> effects) {
        if (effects.isEmpty()) return stack;
        CompoundTag tag = stack.m_41784_();
        ListTag list = tag.m_128437_("CustomPotionEffects", 10);
        for (MobEffectInstance e : effects) list.add(e.m_19555_(new CompoundTag()));
        tag.m_128365_("CustomPotionEffects", list);
        return stack;
    }

    /**
     * Unlike the game, this stub lists only the effect lines and appends no section for the
     * attribute modifiers the effects apply.
     */
    public static void m_43555_(ItemStack stack, List<Component> tooltip, float durationFactor) {
        List<MobEffectInstance> effects = m_43547_(stack);
        if (effects.isEmpty()) tooltip.add(Component.m_237115_("effect.none").m_130940_(ChatFormatting.GRAY));
        for (MobEffectInstance e : effects) {
            MutableComponent line = Component.m_237115_(e.m_19576_());
            if (e.m_19564_() > 0) line = Component.m_237110_("potion.withAmplifier", line, Component.m_237115_("potion.potency." + e.m_19564_()));
            if (e.m_267577_() || e.m_19557_() > 20) line = Component.m_237110_("potion.withDuration", line, MobEffectUtil.m_267641_(e, durationFactor));
            tooltip.add(line.m_130940_(e.m_19544_().m_19483_() == MobEffectCategory.HARMFUL ? ChatFormatting.RED : ChatFormatting.BLUE));
        }
    }
}
