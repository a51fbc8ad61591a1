/*
 * Extends the thrown potion so that, at impact, an eternal lingering potion is swapped for an
 * Items.f_42739_ stack carrying a copy of its tag before the inherited hit handling runs; any
 * other carried potion reaches the superclass unchanged.
 */
package cn.lanvovik.eternal_food_mod_1789477527.entity;

import cn.lanvovik.eternal_food_mod_1789477527.item.ModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

/**
 * 永续药水的投掷实体。
 * 命中时若携带的是永续滞留药水，先换成带相同标签的原版滞留药水，再交给父类按原版逻辑结算。
 */
public class ThrownEternalPotion extends ThrownPotion {

    public ThrownEternalPotion(EntityType<? extends ThrownPotion> type, Level level) {
        super(type, level);
    }

    public ThrownEternalPotion(Level level, LivingEntity shooter) {
        super(ModEntities.THROWN_ETERNAL_POTION.get(), level);
        // Positions the projectile at the shooter's x and z and 0.1 below the value from m_20188_
        // before the shooter is recorded.
        m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1D, shooter.m_20189_());
        m_5602_(shooter);
    }

    public ThrownEternalPotion(Level level, double x, double y, double z) {
        super(ModEntities.THROWN_ETERNAL_POTION.get(), level);
        m_6034_(x, y, z);
    }

    @Override
    protected void m_6532_(HitResult result) {
        ItemStack potion = m_7846_();
        if (potion.m_150930_(ModItems.ETERNAL_LINGERING_POTION.get())) {
            // 换成复制了标签的原版滞留药水，交给父类投出
            ItemStack vanilla = new ItemStack(Items.f_42739_);
            // An untagged eternal potion turns into a bare f_42739_ stack with no effect data.
            if (potion.m_41783_() != null) {
                vanilla.m_41751_(potion.m_41783_().m_6426_());
            }
            // The swap must come before super.m_6532_, which reads the carried stack to resolve
            // the hit.
            m_37446_(vanilla);
        }
        super.m_6532_(result);
    }
}
