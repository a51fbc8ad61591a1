/*
 * Defines a thin wall-style block whose FACING property picks one of four precomputed 3-deep
 * shapes, and whose WATERLOGGED flag records whether it holds Fluids.f_76193_. Placement sets both
 * properties from the context. The fluid methods set and clear the flag and schedule fluid ticks
 * at the position, and removal by air leaves Blocks.f_49990_ behind. A use on the client side
 * opens a screen through ClientHooks, and each placed block gets an EternalClockBlockEntity, which
 * turns the level's day time into an hour and minute.
 */
package cn.lanvovik.eternal_food_mod_1789477527.block;

import cn.lanvovik.eternal_food_mod_1789477527.block.entity.EternalClockBlockEntity;
import cn.lanvovik.eternal_food_mod_1789477527.client.ClientHooks;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;

/**
 * A wall-mounted clock that displays Minecraft in-game time.
 */
public class EternalClockBlock extends BaseEntityBlock implements SimpleWaterloggedBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    private static final double THICKNESS = 3.0;
    /**
     * Coordinates run 0 to 16 per axis, so each shape is a full 16 by 16 face only THICKNESS deep;
     * for example, the north shape spans z 13 to 16.
     */
    private static final VoxelShape SHAPE_NORTH = Block.m_49796_(0.0, 0.0, 16.0 - THICKNESS, 16.0, 16.0, 16.0);
    private static final VoxelShape SHAPE_SOUTH = Block.m_49796_(0.0, 0.0, 0.0, 16.0, 16.0, THICKNESS);
    private static final VoxelShape SHAPE_EAST = Block.m_49796_(0.0, 0.0, 0.0, THICKNESS, 16.0, 16.0);
    private static final VoxelShape SHAPE_WEST = Block.m_49796_(16.0 - THICKNESS, 0.0, 0.0, 16.0, 16.0, 16.0);

    public EternalClockBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283757_)
                .m_60913_(0.5F, 0.5F)
                .m_60918_(SoundType.f_56743_)
                .m_60955_()
                .m_278166_(PushReaction.DESTROY));
        // The default state pairs NORTH with no water, which matches the default branch of
        // shapeOf.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(WATERLOGGED, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be added here, or setting them on the default state in the
        // constructor fails because the state has no such property.
        builder.m_61104_(FACING, WATERLOGGED);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        Direction direction = context.m_43719_();
        // A clicked direction whose axis passes the test is used as is; otherwise the context's
        // other direction is used, flipped.
        Direction facing = direction.m_122434_().m_122479_() ? direction : context.m_8125_().m_122424_();
        FluidState fluidState = context.m_43725_().m_6425_(context.m_8083_());
        // WATERLOGGED starts true only when the fluid already at the target position is exactly
        // Fluids.f_76193_.
        return this.m_49966_().m_61124_(FACING, facing).m_61124_(WATERLOGGED, fluidState.m_76152_() == Fluids.f_76193_);
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // Mirroring is done by turning the Rotation that the mirror gives for the current FACING
        // into a rotated state.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return shapeOf(state);
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return shapeOf(state);
    }

    private static VoxelShape shapeOf(BlockState state) {
        // Any FACING other than SOUTH, EAST or WEST falls to the north shape, so the switch always
        // returns a shape.
        return switch (state.m_61143_(FACING)) {
            case SOUTH -> SHAPE_SOUTH;
            case EAST -> SHAPE_EAST;
            case WEST -> SHAPE_WEST;
            default -> SHAPE_NORTH;
        };
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // While the flag is set, the block reports a fluid state built from Fluids.f_76193_;
        // otherwise it defers to the superclass.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public boolean m_6044_(BlockGetter level, BlockPos pos, BlockState state, Fluid fluid) {
        // This rejects a second fill of an already waterlogged block and any fluid other than
        // Fluids.f_76193_.
        return !state.m_61143_(WATERLOGGED) && fluid == Fluids.f_76193_;
    }

    @Override
    public boolean m_7361_(LevelAccessor level, BlockPos pos, BlockState state, FluidState fluidState) {
        if (!state.m_61143_(WATERLOGGED) && fluidState.m_76152_() == Fluids.f_76193_) {
            // On a level where m_5776_() is true, the state change and fluid tick are skipped, but
            // true is still returned.
            if (!level.m_5776_()) {
                level.m_7731_(pos, state.m_61124_(WATERLOGGED, true), 3);
                level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
            }
            return true;
        }
        return false;
    }

    @Override
    public ItemStack m_142598_(LevelAccessor level, BlockPos pos, BlockState state) {
        // Draining only clears the flag and yields an Items.f_42447_ stack; a dry block yields
        // ItemStack.f_41583_ and stays unchanged.
        if (state.m_61143_(WATERLOGGED)) {
            level.m_7731_(pos, state.m_61124_(WATERLOGGED, false), 3);
            return new ItemStack(Items.f_42447_);
        }
        return ItemStack.f_41583_;
    }

    @Override
    public Optional<SoundEvent> m_142298_() {
        return Optional.of(SoundEvents.f_11781_);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction neighborDirection, BlockState neighborState,
                              LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        if (state.m_61143_(WATERLOGGED)) {
            // Each neighbour change schedules a fluid tick here while waterlogged, so the held
            // fluid keeps reacting to its surroundings.
            level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }
        return super.m_7417_(state, neighborDirection, neighborState, level, pos, neighborPos);
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Only a clock replaced by air leaves its water; another block put here is kept.
        if (!state.m_60713_(newState.m_60734_()) && newState.m_60795_() && state.m_61143_(WATERLOGGED) && !level.f_46443_) {
            // The replacement is written before the superclass call runs.
            level.m_7731_(pos, Blocks.f_49990_.m_49966_(), 3);
        }
        super.m_6810_(state, level, pos, newState, isMoving);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // BaseEntityBlock's own render shape is RenderShape.INVISIBLE, so without this override
        // the block model would not be drawn.
        return RenderShape.MODEL;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (level.f_46443_) {
            // The nested supplier keeps ClientHooks from being loaded unless the code runs on
            // Dist.CLIENT.
            DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> ClientHooks.openClockScreen());
        }
        // The same flag chooses the result on both sides, so the client and server each give their
        // own result for one use.
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Each placed block gets its own entity, created with its position and state.
        return new EternalClockBlockEntity(pos, state);
    }
}
