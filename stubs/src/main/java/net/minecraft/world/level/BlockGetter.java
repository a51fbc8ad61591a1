// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public interface BlockGetter {
    BlockEntity m_7702_(BlockPos pos);
    BlockState m_8055_(BlockPos pos);
    FluidState m_6425_(BlockPos pos);
    int m_141928_();
    int m_141937_();

    /** The first block shape (or fluid picked by the context) on the segment from -> to. */
    default BlockHitResult m_45547_(ClipContext c) {
        Vec3 a = c.m_45702_(), b = c.m_45693_(), d = b.m_82546_(a);
        double len = d.m_82553_();
        BlockPos last = null;
        // Steps every 0.05 blocks, not through each block crossed as the game does, so a block
        // grazed at a corner can be missed; matching fluids clip as full cubes.
        for (double t = 0; t <= len + 0.05; t += 0.05) {
            BlockPos p = BlockPos.m_274446_(len == 0 ? a : a.m_82549_(d.m_82490_(Math.min(t / len, 1))));
            if (p.equals(last)) continue;
            last = p;
            BlockState s = m_8055_(p);
            VoxelShape sh = c.f_45689_ == ClipContext.Block.COLLIDER ? s.m_60812_(this, p) : s.m_60808_(this, p);
            BlockHitResult h = sh.m_83220_(a, b, p), f = c.f_45690_.m_45731_(s.m_60819_()) ? Shapes.m_83144_().m_83220_(a, b, p) : null;
            if (h == null || f != null && f.m_82450_().m_82557_(a) < h.m_82450_().m_82557_(a)) h = f;
            if (h != null) return h;
        }
        return BlockHitResult.m_82426_(b, Direction.m_122372_((float) -d.f_82479_, (float) -d.f_82480_, (float) -d.f_82481_), BlockPos.m_274446_(b));
    }
}
