// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.effect;

import java.util.Locale;
import net.minecraft.network.chat.Component;

public class MobEffectUtil {
    public static Component m_267641_(MobEffectInstance e, float factor) {
        if (e.m_267577_()) return Component.m_237115_("effect.duration.infinite");
        int s = (int) Math.floor(e.m_19557_() * factor) / 20, m = s / 60, h = m / 60;
        return Component.m_237113_(h > 0 ? String.format(Locale.ROOT, "%02d:%02d:%02d", h, m % 60, s % 60) : String.format(Locale.ROOT, "%02d:%02d", m, s % 60));
    }
}
