// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.FireworkRocketEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

/** Mixin targets keep plain names: getSupportedHeldProjectiles, getAllSupportedProjectiles, shootProjectile,
 *  getShootingPower, containsChargedProjectile (m_40871_ forwards to it), and shootProjectile calls ItemStack.is. */
public class CrossbowItem extends ProjectileWeaponItem {
    public CrossbowItem(Item.Properties properties) { super(properties); }

    public Predicate<ItemStack> getSupportedHeldProjectiles() { return f_43006_; }
    public Predicate<ItemStack> getAllSupportedProjectiles() { return f_43005_; }
    public int m_6615_() { return 8; }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (m_40932_(stack)) {
            m_40887_(level, player, hand, stack, getShootingPower(stack), 1.0F);
            m_40884_(stack, false);
            return InteractionResultHolder.m_19096_(stack);
        }
        if (player.m_6298_(stack).m_41619_()) return InteractionResultHolder.m_19100_(stack);
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(stack);
    }

    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        if (m_40853_(m_8105_(stack) - timeLeft, stack) >= 1.0F && !m_40932_(stack) && m_40859_(entity, stack)) m_40884_(stack, true);
    }

    /**
     * Unlike vanilla, only a player's ammo is read, an empty stack fails even in creative, and
     * Multishot loads no extra copies.
     */
    public static boolean m_40859_(LivingEntity entity, ItemStack crossbow) {
        ItemStack ammo = entity instanceof Player p ? p.m_6298_(crossbow) : ItemStack.f_41583_;
        if (ammo.m_41619_()) return false;
        boolean keep = entity instanceof Player p && p.m_7500_();
        ItemStack shot = keep ? ammo.m_41777_() : ammo.m_41620_(1);
        shot.m_41764_(1);
        CompoundTag tag = crossbow.m_41784_();
        ListTag list = tag.m_128437_("ChargedProjectiles", 10);
        list.add(shot.m_41739_(new CompoundTag()));
        tag.m_128365_("ChargedProjectiles", list);
        return true;
    }

    public static boolean m_40932_(ItemStack crossbow) { CompoundTag t = crossbow.m_41783_(); return t != null && t.m_128471_("Charged"); }
    public static void m_40884_(ItemStack crossbow, boolean charged) { crossbow.m_41784_().m_128379_("Charged", charged); }

    public static List<ItemStack> m_40941_(ItemStack crossbow) {
        List<ItemStack> out = new ArrayList<>();
        CompoundTag t = crossbow.m_41783_();
        if (t != null && t.m_128425_("ChargedProjectiles", 9)) {
            ListTag list = t.m_128437_("ChargedProjectiles", 10);
            for (int i = 0; i < list.size(); i++) out.add(ItemStack.m_41712_(list.m_128728_(i)));
        }
        return out;
    }

    public static boolean containsChargedProjectile(ItemStack crossbow, Item item) {
        for (ItemStack s : m_40941_(crossbow)) if (s.m_150930_(item)) return true;
        return false;
    }
    public static boolean m_40871_(ItemStack crossbow, Item item) { return containsChargedProjectile(crossbow, item); }

    public static float getShootingPower(ItemStack crossbow) {
        return containsChargedProjectile(crossbow, Items.f_42688_) ? 1.6F : 3.15F;
    }

    public static void m_40887_(Level level, LivingEntity shooter, InteractionHand hand, ItemStack crossbow, float velocity, float inaccuracy) {
        List<ItemStack> ammo = m_40941_(crossbow);
        float[] angles = {0.0F, -10.0F, 10.0F};
        for (int i = 0; i < ammo.size() && i < 3; i++)
            shootProjectile(level, shooter, hand, crossbow, ammo.get(i), 1.0F, shooter instanceof Player p && p.m_7500_(), velocity, inaccuracy, angles[i]);
        crossbow.m_41749_("ChargedProjectiles");
    }

    static void shootProjectile(Level level, LivingEntity shooter, InteractionHand hand, ItemStack crossbow, ItemStack ammo,
                                float pitch, boolean creative, float velocity, float inaccuracy, float angle) {
        if (level.f_46443_) return;
        Projectile projectile;
        // Vanilla also damages the crossbow (3 for a rocket, 1 otherwise), plays the shot sound
        // and aims side shots by rotating about the shooter's up vector rather than adding the
        // angle to yaw.
        if (ammo.is(Items.f_42688_)) {
            projectile = new FireworkRocketEntity(level, ammo, shooter, shooter.m_20185_(), shooter.m_20188_() - 0.15F, shooter.m_20189_(), true);
        } else {
            ArrowItem arrowItem = ammo.m_41720_() instanceof ArrowItem a ? a : (ArrowItem) Items.f_42412_;
            AbstractArrow arrow = arrowItem.m_6394_(level, ammo, shooter);
            if (creative || angle != 0.0F) arrow.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
            projectile = arrow;
        }
        projectile.m_37251_(shooter, shooter.m_146909_(), shooter.m_146908_() + angle, 0.0F, velocity, inaccuracy);
        level.m_7967_(projectile);
    }

    /**
     * Fixed at 25 ticks; vanilla shortens this by 5 ticks per Quick Charge level.
     */
    public static int m_40939_(ItemStack crossbow) { return 25; }
    private static float m_40853_(int ticks, ItemStack crossbow) { return Math.min(ticks / (float) m_40939_(crossbow), 1.0F); }
    public int m_8105_(ItemStack stack) { return m_40939_(stack) + 3; }
    public UseAnim m_6164_(ItemStack stack) { return UseAnim.CROSSBOW; }
}
