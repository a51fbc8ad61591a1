// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.food;

import com.mojang.datafixers.util.Pair;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.effect.MobEffectInstance;

public class FoodProperties {
    private final int nutrition;
    private final float saturationModifier;
    private final boolean meat, alwaysEat, fast;
    private final List<Pair<MobEffectInstance, Float>> effects;

    private FoodProperties(Builder b) {
        nutrition = b.nutrition; saturationModifier = b.saturation; meat = b.meat; alwaysEat = b.alwaysEat; fast = b.fast;
        effects = List.copyOf(b.effects);
    }
    public int m_38744_() { return nutrition; }
    public float m_38745_() { return saturationModifier; }
    public boolean m_38746_() { return meat; }
    public boolean m_38747_() { return alwaysEat; }
    public boolean m_38748_() { return fast; }
    /**
     * Returns the same stored instances on each call, whereas Forge keeps suppliers and builds
     * fresh effect instances on every call.
     */
    public List<Pair<MobEffectInstance, Float>> m_38749_() { return effects; }

    public static class Builder {
        private int nutrition;
        private float saturation;
        private boolean meat, alwaysEat, fast;
        private final List<Pair<MobEffectInstance, Float>> effects = new ArrayList<>();
        public Builder m_38760_(int n) { nutrition = n; return this; }
        public Builder m_38758_(float s) { saturation = s; return this; }
        public Builder m_38757_() { meat = true; return this; }
        public Builder m_38765_() { alwaysEat = true; return this; }
        public Builder m_38766_() { fast = true; return this; }
        public Builder m_38762_(MobEffectInstance e, float chance) { effects.add(Pair.of(e, chance)); return this; }
        public FoodProperties m_38767_() { return new FoodProperties(this); }
    }
}
