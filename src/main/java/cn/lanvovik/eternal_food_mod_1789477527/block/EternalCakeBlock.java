/*
 * A half-height cake block that feeds a player one fixed bite on each successful right-click. Its
 * state never changes, so it can be eaten without end.
 */
package cn.lanvovik.eternal_food_mod_1789477527.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/** Cake that feeds like one bite of vanilla cake and never loses a bite. */
public class EternalCakeBlock extends Block {
    /**
     * The outline box runs from 1 to 15 on both horizontal axes and from 0 to 8 vertically, in
     * sixteenths of a block.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(1.0, 0.0, 1.0, 15.0, 8.0, 15.0);

    public EternalCakeBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_60913_(0.5F, 0.5F).m_278166_(PushReaction.DESTROY));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // If the player check fails, PASS lets the click go on to other handlers and no food is
        // given.
        if (!player.m_36391_(false)) {
            return InteractionResult.PASS;
        }
        // Each bite adds 2 with a 0.1 factor, and no bite count is stored. FoodTest eats twice
        // from a food level of 4 and expects 8.
        player.m_36324_().m_38707_(2, 0.1F);
        level.m_142346_(player, GameEvent.f_157806_, pos);
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
