// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.item;

import java.util.function.Predicate;
import net.minecraft.tags.ItemTags;

/** The projectile predicates carry plain names (mixins target them); m_6437_/m_6442_ forward to them. */
public abstract class ProjectileWeaponItem extends Item {
    public static final Predicate<ItemStack> f_43005_ = s -> s.m_204117_(ItemTags.f_13161_);
    public static final Predicate<ItemStack> f_43006_ = f_43005_.or(s -> s.m_150930_(Items.f_42688_));

    public ProjectileWeaponItem(Item.Properties properties) { super(properties); }

    public Predicate<ItemStack> getSupportedHeldProjectiles() { return getAllSupportedProjectiles(); }
    public abstract Predicate<ItemStack> getAllSupportedProjectiles();
    public final Predicate<ItemStack> m_6442_() { return getSupportedHeldProjectiles(); }
    public final Predicate<ItemStack> m_6437_() { return getAllSupportedProjectiles(); }
    public abstract int m_6615_();

}
