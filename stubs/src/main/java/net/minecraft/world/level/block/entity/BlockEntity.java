// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    private final BlockEntityType<?> type;
    protected final BlockPos f_58858_;
    protected Level f_58857_;
    private BlockState state;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.type = type; f_58858_ = pos.m_7949_(); this.state = state; }
    public BlockPos m_58899_() { return f_58858_; }
    public BlockState m_58900_() { return state; }
    public void m_155250_(BlockState s) { state = s; }
    public Level m_58904_() { return f_58857_; }
    public void m_142339_(Level l) { f_58857_ = l; }
    /**
     * This does nothing here, whereas Minecraft marks the block entity changed so that it gets
     * saved.
     */
    public void m_6596_() {}
}
