// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class Pig extends Animal {
    public Pig(EntityType<? extends Pig> type, Level level) { super(type, level); }

    @Override
    public boolean m_6898_(ItemStack s) { return s.m_150930_(Items.f_42619_) || s.m_150930_(Items.f_42620_) || s.m_150930_(Items.f_42732_); }
}
