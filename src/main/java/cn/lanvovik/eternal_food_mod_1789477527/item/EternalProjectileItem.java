/*
 * Fires a projectile chosen by the stored Kind each time the item is used, and never shrinks the
 * held stack. Use plays a sound on both sides, but creates the entity only on the server. It then
 * counts the use stat and returns the same stack. Fireballs and wither skulls share one spawn
 * rule, one block ahead along the look vector's x and z, just below eye height.
 */
package cn.lanvovik.eternal_food_mod_1789477527.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.entity.projectile.WitherSkull;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * 永恒弹药物品
 * 使用时发射不消耗物品：雪球、小火球、大火球、凋灵之首、蓝色凋灵之首
 * 通过 {@link Kind} 区分弹丸类型
 */
public class EternalProjectileItem extends Item {

    /** 远程弹丸种类 */
    public enum Kind {
        SNOWBALL,
        SMALL_FIREBALL,
        LARGE_FIREBALL,
        WITHER_SKULL,
        BLUE_WITHER_SKULL
    }

    /**
     * Fixed at construction; it alone picks the branch in the use method, so one class serves all
     * five projectile items.
     */
    private final Kind kind;

    public EternalProjectileItem(Item.Properties pProperties, Kind kind) {
        super(pProperties);
        this.kind = kind;
    }

    public Kind getKind() {
        return kind;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pHand) {
        ItemStack itemstack = pPlayer.m_21120_(pHand);
        switch (kind) {
            case SNOWBALL -> {
                pLevel.m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(),
                        SoundEvents.f_12473_, SoundSource.NEUTRAL, 0.5F,
                        0.4F / (pLevel.m_213780_().m_188501_() * 0.4F + 0.8F));
                if (!pLevel.f_46443_) {
                    Snowball snowball = new Snowball(pLevel, pPlayer);
                    // Gives the snowball this stack as its item, so the thrown entity is drawn
                    // with the item it came from.
                    snowball.m_37446_(itemstack);
                    // Aims from the player's pitch and yaw with no extra roll, at speed 1.5 and
                    // spread 1.0.
                    snowball.m_37251_(pPlayer, pPlayer.m_146909_(), pPlayer.m_146908_(), 0.0F, 1.5F, 1.0F);
                    pLevel.m_7967_(snowball);
                }
            }
            case SMALL_FIREBALL -> launchFireball(pLevel, pPlayer, itemstack, false);
            case LARGE_FIREBALL -> launchFireball(pLevel, pPlayer, itemstack, true);
            case WITHER_SKULL -> launchSkull(pLevel, pPlayer, false);
            case BLUE_WITHER_SKULL -> launchSkull(pLevel, pPlayer, true);
        }
        // 次数统计
        pPlayer.m_36246_(Stats.f_12982_.m_12902_(this));
        // 使用物品，但不消耗
        return InteractionResultHolder.m_19092_(itemstack, pLevel.m_5776_());
    }

    private static void launchFireball(Level pLevel, Player pPlayer, ItemStack itemstack, boolean large) {
        Vec3 look = pPlayer.m_20154_();
        pLevel.m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(),
                large ? SoundEvents.f_11923_ : SoundEvents.f_11705_,
                SoundSource.NEUTRAL, 1.0F, 1.0F);
        if (!pLevel.f_46443_) {
            // Only the look vector's x and z are added, so the start point is one step ahead
            // horizontally; height is eye level minus 0.1.
            double sx = pPlayer.m_20185_() + look.f_82479_;
            double sy = pPlayer.m_20188_() - 0.1D;
            double sz = pPlayer.m_20189_() + look.f_82481_;
            if (large) {
                LargeFireball fireball = new LargeFireball(pLevel, pPlayer,
                        look.f_82479_, look.f_82480_, look.f_82481_, 1);
                // Gives the fireball this stack as its item, as with the snowball.
                fireball.m_37010_(itemstack);
                fireball.m_6034_(sx, sy, sz);
                pLevel.m_7967_(fireball);
            } else {
                SmallFireball fireball = new SmallFireball(pLevel, pPlayer,
                        look.f_82479_, look.f_82480_, look.f_82481_);
                fireball.m_37010_(itemstack);
                fireball.m_6034_(sx, sy, sz);
                pLevel.m_7967_(fireball);
            }
        }
    }

    private static void launchSkull(Level pLevel, Player pPlayer, boolean blue) {
        Vec3 look = pPlayer.m_20154_();
        pLevel.m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(),
                SoundEvents.f_12558_, SoundSource.NEUTRAL, 1.0F, 1.0F);
        if (!pLevel.f_46443_) {
            WitherSkull skull = new WitherSkull(pLevel, pPlayer,
                    look.f_82479_, look.f_82480_, look.f_82481_);
            // Marks the skull as the dangerous blue variant when requested; the normal variant is
            // left unmarked.
            skull.m_37629_(blue);
            skull.m_6034_(pPlayer.m_20185_() + look.f_82479_,
                    pPlayer.m_20188_() - 0.1D,
                    pPlayer.m_20189_() + look.f_82481_);
            pLevel.m_7967_(skull);
        }
    }

    @Override
    public void m_7373_(ItemStack pStack, Level pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        // super is not called, so the tooltip holds only this one line.
        pTooltip.add(Component.m_237115_("tooltip.eternal_food_mod_1789477527.eternal_throw_no_consume")
                .m_130940_(ChatFormatting.GOLD));
    }
}
