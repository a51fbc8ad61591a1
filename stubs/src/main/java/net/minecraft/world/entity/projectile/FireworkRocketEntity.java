// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/** Rises (or flies straight when shot at an angle) for 10 * (1 + Flight) + 0..11 ticks; attached to a gliding entity it boosts it along its look. */
public class FireworkRocketEntity extends Projectile implements ItemSupplier {
    private ItemStack item = ItemStack.f_41583_;
    private LivingEntity attached;
    private boolean shotAtAngle;
    private int life, lifetime;

    public FireworkRocketEntity(EntityType<? extends FireworkRocketEntity> type, Level level) { super(type, level); }

    public FireworkRocketEntity(Level level, double x, double y, double z, ItemStack stack) {
        this(EntityType.f_20451_, level);
        m_6034_(x, y, z);
        item = stack.m_41777_();
        int flight = 1 + (stack.m_41783_() == null ? 0 : stack.m_41783_().m_128469_("Fireworks").m_128445_("Flight"));
        m_20256_(new Vec3(m_217043_().m_216328_(0, 0.002297), 0.05, m_217043_().m_216328_(0, 0.002297)));
        lifetime = 10 * flight + m_217043_().m_188503_(6) + m_217043_().m_188503_(7);
    }

    public FireworkRocketEntity(Level level, Entity shooter, double x, double y, double z, ItemStack stack) {
        this(level, x, y, z, stack);
        m_5602_(shooter);
    }

    public FireworkRocketEntity(Level level, ItemStack stack, LivingEntity attached) {
        this(level, attached, attached.m_20185_(), attached.m_20186_(), attached.m_20189_(), stack);
        this.attached = attached;
    }

    public FireworkRocketEntity(Level level, ItemStack stack, double x, double y, double z, boolean shotAtAngle) {
        this(level, x, y, z, stack);
        this.shotAtAngle = shotAtAngle;
    }

    public FireworkRocketEntity(Level level, ItemStack stack, Entity shooter, double x, double y, double z, boolean shotAtAngle) {
        this(level, stack, x, y, z, shotAtAngle);
        m_5602_(shooter);
    }

    @Override
    public ItemStack m_7846_() { return item.m_41619_() ? new ItemStack(Items.f_42688_) : item; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (attached != null) {
            if (attached.m_21255_()) {
                Vec3 look = attached.m_20154_(), m = attached.m_20184_();
                attached.m_20256_(m.m_82520_(look.f_82479_ * 0.1 + (look.f_82479_ * 1.5 - m.f_82479_) * 0.5,
                        look.f_82480_ * 0.1 + (look.f_82480_ * 1.5 - m.f_82480_) * 0.5, look.f_82481_ * 0.1 + (look.f_82481_ * 1.5 - m.f_82481_) * 0.5));
            }
            m_6034_(attached.m_20185_(), attached.m_20186_(), attached.m_20189_());
            m_20256_(attached.m_20184_());
        } else {
            // Minecraft uses 1.0 instead of 1.15 sideways after a horizontal collision; here it
            // always speeds up.
            if (!shotAtAngle) m_20256_(m_20184_().m_82542_(1.15, 1.0, 1.15).m_82520_(0, 0.04, 0));
            Vec3 v = m_20184_(); // moves before its hit check, so it leaves a dispenser it pokes out of
            m_6034_(m_20185_() + v.f_82479_, m_20186_() + v.f_82480_, m_20189_() + v.f_82481_);
            HitResult hit = hitAlong();
            if (hit != null) m_6532_(hit);
            if (m_213877_()) return;
        }
        // Reaching its lifetime only removes it here; Minecraft explodes it then, hurting nearby
        // entities if it has stars.
        if (++life > lifetime && !m_9236_().f_46443_) m_146870_();
    }

    @Override
    protected void m_6532_(HitResult hit) {
        super.m_6532_(hit);
        // Minecraft does not end a starless rocket on a block hit; any hit ends it here.
        if (!m_9236_().f_46443_) m_146870_();
    }
}
