// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.level.block;

import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.FluidState;

public class LiquidBlock extends Block implements BucketPickup {
    private final FlowingFluid fluid;

    public LiquidBlock(FlowingFluid fluid, Properties p) { super(p.m_60910_()); this.fluid = fluid; }
    public FluidState m_5888_(BlockState s) { return fluid.m_76068_(false); }
    /**
     * This stub picks up at any fluid level, whereas Minecraft picks up only a source block and
     * otherwise returns an empty stack.
     */
    public ItemStack m_142598_(LevelAccessor l, BlockPos p, BlockState s) {
        l.m_7731_(p, Blocks.f_50016_.m_49966_(), 11);
        return new ItemStack(Items.f_42447_);
    }
    public Optional<SoundEvent> m_142298_() { return Optional.empty(); }
}
