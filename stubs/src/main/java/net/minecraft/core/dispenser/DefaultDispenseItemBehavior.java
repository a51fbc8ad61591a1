// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.core.dispenser;

import net.minecraft.core.BlockSource;
import net.minecraft.core.Direction;
import net.minecraft.core.Position;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DispenserBlock;

public class DefaultDispenseItemBehavior implements DispenseItemBehavior {
    /**
     * Only the sound event follows m_7498_ in this stub; vanilla also plays the dispense smoke
     * animation facing the dispenser's direction.
     */
    public final ItemStack m_6115_(BlockSource src, ItemStack stack) {
        ItemStack out = m_7498_(src, stack);
        m_6823_(src);
        return out;
    }

    protected ItemStack m_7498_(BlockSource src, ItemStack stack) {
        m_123378_(src.m_7727_(), stack.m_41620_(1), 6, src.m_6414_().m_61143_(DispenserBlock.f_52659_), DispenserBlock.m_52720_(src));
        return stack;
    }

    public static void m_123378_(Level level, ItemStack stack, int speed, Direction d, Position p) {
        ItemEntity e = new ItemEntity(level, p.m_7096_(), p.m_7098_() - (d.m_122434_().m_122479_() ? 0.15625 : 0.125), p.m_7094_(), stack);
        double v = level.f_46441_.m_188500_() * 0.1 + 0.2;
        e.m_20334_(level.f_46441_.m_216328_(d.m_122429_() * v, 0.0172275 * speed), level.f_46441_.m_216328_(0.2, 0.0172275 * speed),
            level.f_46441_.m_216328_(d.m_122431_() * v, 0.0172275 * speed));
        level.m_7967_(e);
    }

    protected void m_6823_(BlockSource src) { src.m_7727_().m_46796_(1000, src.m_7961_(), 0); }
}
