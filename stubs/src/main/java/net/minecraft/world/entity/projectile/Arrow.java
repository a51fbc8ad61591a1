// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.entity.projectile;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.level.Level;

public class Arrow extends AbstractArrow {
    private Potion potion;
    private final List<MobEffectInstance> effects = new ArrayList<>();

    public Arrow(EntityType<? extends Arrow> type, Level level) { super(type, level); }
    public Arrow(Level level, double x, double y, double z) { super(EntityType.f_20548_, x, y, z, level); }
    public Arrow(Level level, LivingEntity shooter) { super(EntityType.f_20548_, shooter, level); }

    /** Tipped arrow: takes its potion and custom effects; plain arrow: clears them. */
    public void m_36878_(ItemStack stack) {
        // Any stack clears these here; Minecraft clears them only for a plain arrow.
        effects.clear();
        potion = null;
        if (stack.m_150930_(Items.f_42738_)) {
            potion = PotionUtils.m_43579_(stack);
            effects.addAll(PotionUtils.m_43571_(stack));
        }
    }

    @Override
    protected ItemStack m_7941_() {
        if (potion == null && effects.isEmpty()) return new ItemStack(Items.f_42412_);
        ItemStack s = new ItemStack(Items.f_42738_);
        // Minecraft also writes the custom effects onto the returned item; only the potion goes on
        // here.
        if (potion != null) PotionUtils.m_43549_(s, potion);
        return s;
    }

    /** Potion effects last an eighth as long; custom effects as given. */
    @Override
    protected void m_7761_(LivingEntity target) {
        if (potion != null) for (MobEffectInstance i : potion.m_43488_())
            target.m_7292_(new MobEffectInstance(i.m_19544_(), Math.max(i.m_19557_() / 8, 1), i.m_19564_()));
        for (MobEffectInstance i : effects) target.m_7292_(new MobEffectInstance(i.m_19544_(), i.m_19557_(), i.m_19564_()));
    }
}
