// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.item;

import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public class FireworkRocketItem extends Item {
    public FireworkRocketItem(Item.Properties properties) { super(properties); }

    /**
     * Only the flight line is added here; vanilla also lists each of the rocket's explosions.
     */
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        CompoundTag fw = stack.m_41737_("Fireworks");
        if (fw != null && fw.m_128425_("Flight", 99))
            tooltip.add(Component.m_237115_("item.minecraft.firework_rocket.flight").m_130946_(" ")
                .m_130946_(String.valueOf(fw.m_128445_("Flight"))).m_130940_(ChatFormatting.GRAY));
    }
}
