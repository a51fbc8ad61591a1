// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.phys.shapes;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/** Stand-in: a union of boxes. */
public class VoxelShape {
    final List<AABB> boxes;

    VoxelShape(List<AABB> boxes) { this.boxes = boxes; }
    public boolean m_83281_() { return boxes.isEmpty(); }
    public List<AABB> m_83299_() { return boxes; }
    public AABB m_83215_() {
        if (boxes.isEmpty()) throw new UnsupportedOperationException("No bounds for empty shape.");
        AABB r = boxes.get(0);
        for (AABB b : boxes) r = new AABB(Math.min(r.f_82288_, b.f_82288_), Math.min(r.f_82289_, b.f_82289_), Math.min(r.f_82290_, b.f_82290_),
            Math.max(r.f_82291_, b.f_82291_), Math.max(r.f_82292_, b.f_82292_), Math.max(r.f_82293_, b.f_82293_));
        return r;
    }
    /**
     * Minecraft's VoxelShape.clip returns null for a segment shorter than about 1e-7 and stretches
     * the segment by 1.001; this stub does neither.
     */
    public BlockHitResult m_83220_(Vec3 from, Vec3 to, BlockPos pos) {
        BlockHitResult best = null;
        for (AABB b : boxes) {
            BlockHitResult h = b.m_82338_(pos).hit(from, to, pos);
            if (h != null && (best == null || h.m_82450_().m_82557_(from) < best.m_82450_().m_82557_(from))) best = h;
        }
        return best;
    }
}
