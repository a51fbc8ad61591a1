/*
 * Lets a maid from the Touhou Little Maid mod treat the eternal cake block as food without ever
 * removing it. The maid only walks to a cake that stands on a snack stand, and each bite is worth
 * one favorability point. consume returns true after a swing and a sound, so the same cake can be
 * eaten again and again.
 */
package cn.lanvovik.eternal_food_mod_1789477527.compat;

import cn.lanvovik.eternal_food_mod_1789477527.block.ModBlocks;

import com.github.tartaricacid.touhoulittlemaid.api.block.IMaidEdibleBlock;
import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class EternalCakeEdible implements IMaidEdibleBlock {
    private static Level level(EntityMaid maid) {
        return maid.m_9236_();
    }

    @Override
    public boolean shouldMoveTo(EntityMaid maid, BlockPos pos, BlockState state) {
        // Both checks must pass: the block must be the eternal cake, and belowIsSnackStand must
        // accept the position, so a cake placed anywhere else is ignored.
        return state.m_60713_(ModBlocks.ETERNAL_CAKE.get())
                && IMaidEdibleBlock.belowIsSnackStand(maid, pos);
    }

    @Override
    public int getFavorabilityPoints(EntityMaid maid, BlockPos pos, BlockState state) {
        return 1;
    }

    @Override
    public boolean consume(EntityMaid maid, BlockPos pos, BlockState state) {
        Level level = level(maid);
        // When f_46443_ is set, the method returns true at once, so the swing and the sound run on
        // only one side.
        if (level.f_46443_) {
            return true;
        }

        // The cake is never used up: only the eating animation and sound are played
        maid.m_6674_(InteractionHand.MAIN_HAND);
        // The null first argument and the volume and pitch of 1.0 are passed straight to the
        // level's sound call at the cake's position.
        level.m_5594_(null, pos, SoundEvents.f_11912_, SoundSource.BLOCKS, 1.0f, 1.0f);
        return true;
    }

    @Override
    public boolean canPlaceAsFood(EntityMaid maid, ItemStack stack, int slotIndex) {
        // Only stacks of the eternal cake's own item pass, so this handler accepts no other item
        // as food.
        return stack.m_150930_(ModBlocks.ETERNAL_CAKE.get().m_5456_());
    }
}
