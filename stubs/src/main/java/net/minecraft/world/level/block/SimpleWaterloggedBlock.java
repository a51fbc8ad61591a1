// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.level.block;

import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;

/** Stand-in: the defaults do nothing; the mod's waterlogged block overrides them all. */
public interface SimpleWaterloggedBlock extends BucketPickup, LiquidBlockContainer {
    default boolean m_6044_(BlockGetter level, BlockPos pos, BlockState state, Fluid fluid) { return false; }
    default boolean m_7361_(LevelAccessor level, BlockPos pos, BlockState state, FluidState fluid) { return false; }
    default ItemStack m_142598_(LevelAccessor level, BlockPos pos, BlockState state) { return ItemStack.f_41583_; }
    default Optional<SoundEvent> m_142298_() { return Optional.empty(); }
}
