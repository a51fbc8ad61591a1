// Stand-in for Touhou Little Maid (not the real mod): written from the mod's calls.
package com.github.tartaricacid.touhoulittlemaid.entity.passive;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

/** A maid: tamable, tempted by cake (getTemptationItem), following a player who holds it. */
public class EntityMaid extends TamableAnimal {
    public static final EntityType<EntityMaid> TYPE = EntityType.Builder.<EntityMaid>m_20704_(EntityMaid::new, MobCategory.CREATURE).m_20699_(0.6F, 1.5F).m_20712_("maid");

    public EntityMaid(EntityType<EntityMaid> type, Level level) { super(type, level); }
    public EntityMaid(Level level) { this(TYPE, level); }

    public Ingredient getTemptationItem() { return Ingredient.m_43929_(Items.f_42502_); }

    @Override
    protected void m_8099_() { f_21345_.m_25352_(5, new TemptGoal(this, 0.6, getTemptationItem(), false)); }
}
