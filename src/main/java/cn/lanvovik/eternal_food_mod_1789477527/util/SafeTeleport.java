/*
 * Moves a server player to open ground, either by sampling up to ATTEMPTS random columns around
 * them or by using the world spawn column. Both paths scan a column downward with findSafePos for
 * a floor with two free blocks above it. They then pass the spot to teleport, which calls its
 * three player methods, moves the player and plays a sound.
 */
package cn.lanvovik.eternal_food_mod_1789477527.util;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;

/**
 * Moves players somewhere safe: the ground near where they were, or failing that, the world spawn.
 */
public final class SafeTeleport {
    private static final int ATTEMPTS = 48;
    private static final int RADIUS = 16;

    private SafeTeleport() {}

    /** Finds open air above a solid floor within {@link #RADIUS} blocks; returns whether it moved. */
    public static boolean rescueNearby(ServerPlayer player) {
        ServerLevel level = player.m_284548_();
        RandomSource random = player.m_217043_();
        for (int i = 0; i < ATTEMPTS; i++) {
            // m_188503_(33) yields 0..32, so each offset lies in -16..16. The player's own column
            // is skipped, and a skipped or failed sample still uses up one of the 48 attempts.
            int dx = random.m_188503_(RADIUS * 2 + 1) - RADIUS;
            int dz = random.m_188503_(RADIUS * 2 + 1) - RADIUS;
            if (dx == 0 && dz == 0) continue;
            BlockPos target = findSafePos(level, player.m_146903_() + dx, player.m_146907_() + dz);
            if (target != null) {
                teleport(player, level, target);
                return true;
            }
        }
        return false;
    }

    /** Drops the player at a safe spot in the world spawn column, or on its heightmap top. */
    public static void fallbackToSpawn(ServerPlayer player) {
        ServerLevel level = player.m_284548_();
        BlockPos spawn = level.m_220360_();
        BlockPos target = findSafePos(level, spawn.m_123341_(), spawn.m_123343_());
        if (target == null) {
            // If the spawn column has no safe spot, the top from the MOTION_BLOCKING_NO_LEAVES
            // heightmap is used without further checks, so this method always teleports.
            int y = level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, spawn.m_123341_(), spawn.m_123343_());
            target = new BlockPos(spawn.m_123341_(), y, spawn.m_123343_());
        }
        teleport(player, level, target);
    }

    private static BlockPos findSafePos(ServerLevel level, int x, int z) {
        int minY = level.m_141937_();
        // Scanning starts three quarters of m_143344_ above minY (for example, minY -64 and 384
        // give 224) and stops above minY + 2, so the first hit is the highest qualifying floor in
        // that range.
        int startY = minY + level.m_143344_() * 3 / 4;
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        for (int y = startY; y > minY + 2; y--) {
            pos.m_122178_(x, y, z);
            BlockState floor = level.m_8055_(pos);
            // The floor must pass m_280555_ and hold no fluid; the feet and head blocks must hold
            // no fluid and have an empty collision shape.
            if (!floor.m_280555_() || !floor.m_60819_().m_76178_()) continue;
            BlockPos feet = pos.m_7494_();
            if (isFree(level, feet) && isFree(level, feet.m_7494_())) {
                return feet.m_7949_();
            }
        }
        return null;
    }

    private static boolean isFree(ServerLevel level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        return state.m_60819_().m_76178_() && state.m_60812_(level, pos).m_83281_();
    }

    private static void teleport(ServerPlayer player, ServerLevel level, BlockPos pos) {
        player.m_8127_();
        player.m_20256_(Vec3.f_82478_);
        player.m_183634_();
        // Adds 0.5 on x and z so the player lands in the centre of the block, and keeps the
        // current yaw and pitch.
        player.m_8999_(level, pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5,
                player.m_146908_(), player.m_146909_());
        // A null player argument plays the sound to everyone near the destination, including the
        // player who was moved.
        level.m_6263_(null, pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5,
                SoundEvents.f_11757_, SoundSource.PLAYERS, 1.0f, 1.0f);
    }
}
