/*
 * Turns a potion into one that is never used up and that can turn a block into mud. Drinking runs
 * the normal potion logic, but an empty-bottle result is swapped for a one-count copy of the drunk
 * stack. Using the item on a block goes through convertMud, which only acts for the water potion
 * on an allowed block face and leaves the stack in hand. The tooltip adds a mud hint for plain
 * water and always ends with the eternal line.
 */
package cn.lanvovik.eternal_food_mod_1789477527.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PotionItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

/**
 * 永恒药水
 * 饮用后不消耗，水瓶点可转化为泥巴的方块时将其转化为泥巴（不消耗）
 */
public class EternalPotionItem extends PotionItem {

    public EternalPotionItem(Item.Properties pProperties) {
        super(pProperties);
    }

    /**
     * Returns the item's own description id, so the shown name does not change with the potion
     * held in the stack.
     */
    @Override
    public String m_5671_(ItemStack pStack) {
        return this.m_5524_();
    }

    @Override
    public ItemStack m_5922_(ItemStack pStack, Level pLevel, LivingEntity pEntityLiving) {
        // The copy is taken before super runs, because super shrinks pStack and may empty it; the
        // copy keeps the potion data to hand back.
        ItemStack itemstack = pStack.m_41777_();
        ItemStack result = super.m_5922_(pStack, pLevel, pEntityLiving);
        if (result.m_41720_() == Items.f_42590_) {
            // 原版会返还空瓶，这里改为返还原药水
            itemstack.m_41764_(1);
            return itemstack;
        }
        // Any other result, such as the stack super hands back when it does not run out, is also
        // forced to a count of one.
        result.m_41764_(1);
        return result;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext pContext) {
        return convertMud(pContext);
    }

    /**
     * 将可转化方块变为泥巴，药水不消耗
     */
    protected static InteractionResult convertMud(UseOnContext pContext) {
        Level level = pContext.m_43725_();
        BlockPos blockpos = pContext.m_8083_();
        Player player = pContext.m_43723_();
        ItemStack itemstack = pContext.m_43722_();
        BlockState blockstate = level.m_8055_(blockpos);
        if (pContext.m_43719_() != Direction.DOWN && blockstate.m_204336_(BlockTags.f_215828_) && PotionUtils.m_43579_(itemstack) == Potions.f_43599_) {
            level.m_5594_(null, blockpos, SoundEvents.f_11917_, SoundSource.BLOCKS, 1.0F, 1.0F);
            if (player != null) {
                // The use stat is counted for the held item, and only when a player caused the
                // use.
                player.m_36246_(Stats.f_12982_.m_12902_(itemstack.m_41720_()));
            }

            // Particles are sent only from the server side; sounds, the game event and the block
            // change run on both sides.
            if (!level.f_46443_) {
                ServerLevel serverLevel = (ServerLevel)level;
                for (int i = 0; i < 5; i++) {
                    // Each of the five particles gets a random x and z inside the block, in [pos,
                    // pos+1), and sits one block above the block's base y.
                    serverLevel.m_8767_(ParticleTypes.f_123769_, blockpos.m_123341_() + level.f_46441_.m_188500_(), blockpos.m_123342_() + 1, blockpos.m_123343_() + level.f_46441_.m_188500_(), 1, 0.0D, 0.0D, 0.0D, 1.0D);
                }
            }

            level.m_5594_(null, blockpos, SoundEvents.f_11769_, SoundSource.BLOCKS, 1.0F, 1.0F);
            level.m_142346_(null, GameEvent.f_157769_, blockpos);
            // The block is replaced by the default mud state.
            level.m_46597_(blockpos, Blocks.f_220864_.m_49966_());
            // Sets the stack back to one instead of shrinking it, so the potion is never used up.
            itemstack.m_41764_(1);
            // Returns success on the client and consume on the server.
            return InteractionResult.m_19078_(level.f_46443_);
        } else {
            return InteractionResult.PASS;
        }
    }

    @Override
    public void m_7373_(ItemStack pStack, Level pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        super.m_7373_(pStack, pLevel, pTooltip, pFlag);
        // The mud hint only shows for a water potion with no custom effects in its data.
        if (PotionUtils.m_43579_(pStack) == Potions.f_43599_ && PotionUtils.m_43547_(pStack).isEmpty()) {
            pTooltip.add(Component.m_237115_("tooltip.eternal_food_mod_1789477527.water_convert")
                    .m_130940_(ChatFormatting.BLUE));
        }
        pTooltip.add(Component.m_237115_("tooltip.eternal_food_mod_1789477527.eternal")
                .m_130940_(ChatFormatting.GOLD));
    }
}
