// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.Vec3;

/** Stand-in: sounds, level events, game events and scheduled ticks are ignored. */
public interface LevelAccessor extends LevelReader {
    RandomSource m_213780_();
    boolean m_7731_(BlockPos pos, BlockState state, int flags);
    boolean m_7967_(Entity e);
    /**
     * In Minecraft this queues a fluid tick that runs the fluid's update after delay ticks; here
     * nothing is queued, so that update never runs.
     */
    default void m_186469_(BlockPos pos, Fluid fluid, int delay) {}
    default void m_5594_(Player p, BlockPos pos, SoundEvent s, SoundSource src, float vol, float pitch) {}
    default void m_46796_(int type, BlockPos pos, int data) {}
    default void m_142346_(Entity e, GameEvent ev, BlockPos pos) {}
    default void m_220400_(Entity e, GameEvent ev, Vec3 pos) {}
    default void m_214171_(GameEvent ev, Vec3 pos, GameEvent.Context ctx) {}
}
