// Stand-in for Touhou Little Maid (not the real mod): written from the mod's calls.
package com.github.tartaricacid.touhoulittlemaid.api.block;

import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public interface IMaidEdibleBlock {
    boolean shouldMoveTo(EntityMaid maid, BlockPos pos, BlockState state);
    int getFavorabilityPoints(EntityMaid maid, BlockPos pos, BlockState state);
    boolean consume(EntityMaid maid, BlockPos pos, BlockState state);
    boolean canPlaceAsFood(EntityMaid maid, ItemStack stack, int slotIndex);

    /** Stand-in rule: the block under pos has a collision shape, so a snack can stand on it. */
    static boolean belowIsSnackStand(EntityMaid maid, BlockPos pos) {
        Level level = maid.m_9236_();
        BlockPos below = pos.m_7495_();
        return !level.m_8055_(below).m_60812_(level, below).m_83281_();
    }
}
