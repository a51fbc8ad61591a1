// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.core.dispenser;

import net.minecraft.core.BlockSource;
import net.minecraft.core.Direction;
import net.minecraft.core.Position;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DispenserBlock;

public abstract class AbstractProjectileDispenseBehavior extends DefaultDispenseItemBehavior {
    public ItemStack m_7498_(BlockSource src, ItemStack stack) {
        Level level = src.m_7727_();
        Direction d = src.m_6414_().m_61143_(DispenserBlock.f_52659_);
        Projectile p = m_6895_(level, DispenserBlock.m_52720_(src), stack);
        p.m_6686_(d.m_122429_(), d.m_122430_() + 0.1F, d.m_122431_(), m_7104_(), m_7101_());
        level.m_7967_(p);
        stack.m_41774_(1);
        return stack;
    }

    protected abstract Projectile m_6895_(Level level, Position pos, ItemStack stack);
    protected float m_7101_() { return 6.0F; }
    protected float m_7104_() { return 1.1F; }
    protected void m_6823_(BlockSource src) { src.m_7727_().m_46796_(1002, src.m_7961_(), 0); }
}
