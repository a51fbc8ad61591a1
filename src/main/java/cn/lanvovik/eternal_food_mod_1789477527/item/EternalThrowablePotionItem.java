/*
 * Defines a potion item that is thrown but never used up. Each use plays a sound and records a
 * stat. When the level's f_46443_ flag is false, it also creates a ThrownEternalPotion from the
 * held stack and adds it to the level. The stack count is then reset to one. The lingering flag,
 * fixed at construction, picks the sound event, the sound source and the tooltip duration factor.
 * Use on a block is handed to EternalPotionItem.convertMud.
 */
package cn.lanvovik.eternal_food_mod_1789477527.item;

import cn.lanvovik.eternal_food_mod_1789477527.entity.ThrownEternalPotion;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ThrowablePotionItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class EternalThrowablePotionItem extends ThrowablePotionItem {
    /**
     * Set only in the constructor. When true, use picks f_12091_ with the NEUTRAL source and the
     * tooltip uses a 0.25 factor; when false, f_12437_ with PLAYERS and a factor of 1.0.
     */
    private final boolean lingering;

    public EternalThrowablePotionItem(Item.Properties builder, boolean lingering) {
        super(builder);
        this.lingering = lingering;
    }

    @Override
    public String m_5671_(ItemStack itemStack) {
        return this.m_5524_();
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level levelIn, Player playerIn, InteractionHand handIn) {
        ItemStack itemstack = playerIn.m_21120_(handIn);

        // The last argument varies with a random value r as 0.4 / (r * 0.4 + 0.8); for example r =
        // 0.5 gives a divisor of 1.0 and a result of 0.4.
        levelIn.m_6263_(null, playerIn.m_20185_(), playerIn.m_20186_(), playerIn.m_20189_(), lingering ? SoundEvents.f_12091_ : SoundEvents.f_12437_, lingering ? SoundSource.NEUTRAL : SoundSource.PLAYERS, 0.5F, 0.4F / (levelIn.m_213780_().m_188501_() * 0.4F + 0.8F));
        // Only the projectile depends on this flag; the sound, the stat and the count reset run
        // either way.
        if (!levelIn.f_46443_) {
            ThrownEternalPotion thrownPotionEntity = new ThrownEternalPotion(levelIn, playerIn);
            thrownPotionEntity.m_37446_(itemstack);
            thrownPotionEntity.m_37251_(playerIn, playerIn.m_146909_(), playerIn.m_146908_(), -20.0F, 0.5F, 1.0F);
            levelIn.m_7967_(thrownPotionEntity);
        }

        playerIn.m_36246_(Stats.f_12982_.m_12902_(this));
        // Never consumed: the stack is kept at one.
        itemstack.m_41764_(1);

        // The returned stack is the held object itself, now at count 1, so a held stack of 5 also
        // ends as 1.
        return InteractionResultHolder.m_19092_(itemstack, levelIn.m_5776_());
    }

    /**
     * Sharing convertMud with EternalPotionItem gives both items the same behaviour on a clicked
     * block.
     */
    public InteractionResult m_6225_(UseOnContext pContext) {
        return EternalPotionItem.convertMud(pContext);
    }

    public void m_7373_(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        PotionUtils.m_43555_(stack, tooltip, lingering ? 0.25F : 1.0F);
        // Both water lines need the stored potion to be Potions.f_43599_ and the m_43547_ list to
        // be empty, so any custom entry hides them.
        if (PotionUtils.m_43579_(stack) == Potions.f_43599_ && (PotionUtils.m_43547_(stack).isEmpty())) {
            tooltip.add(Component.m_237115_("tooltip.eternal_food_mod_1789477527.water_convert").m_130940_(ChatFormatting.BLUE));
            tooltip.add(Component.m_237115_("tooltip.eternal_food_mod_1789477527.water_splash").m_130940_(ChatFormatting.BLUE));
        }

        // Added last, for every stack whatever its potion.
        tooltip.add(Component.m_237115_("tooltip.eternal_food_mod_1789477527.eternal_throw").m_130940_(ChatFormatting.GOLD));
    }
}
