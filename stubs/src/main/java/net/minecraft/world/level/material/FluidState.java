// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/** Stand-in: one state per fluid; every non-empty fluid state is a source. */
public final class FluidState {
    private final Fluid type;

    FluidState(Fluid type) { this.type = type; }
    public Fluid m_76152_() { return type; }
    public boolean m_76178_() { return type == Fluids.f_76191_; }
    public boolean m_76170_() { return !m_76178_(); }
    public boolean m_192917_(Fluid f) { return type == f; }
    public BlockState m_76188_() { return (m_76178_() ? Blocks.f_50016_ : Blocks.f_49990_).m_49966_(); }
}
