// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult {
    private final Direction dir;
    private final BlockPos pos;
    /**
     * The inside flag is stored, but unlike Minecraft's BlockHitResult this stub has no isInside()
     * to read it.
     */
    private final boolean miss, inside;

    public BlockHitResult(Vec3 loc, Direction dir, BlockPos pos, boolean inside) { this(false, loc, dir, pos, inside); }
    private BlockHitResult(boolean miss, Vec3 loc, Direction dir, BlockPos pos, boolean inside) {
        super(loc);
        this.miss = miss; this.dir = dir; this.pos = pos; this.inside = inside;
    }
    public static BlockHitResult m_82426_(Vec3 loc, Direction dir, BlockPos pos) { return new BlockHitResult(true, loc, dir, pos, false); }
    public BlockPos m_82425_() { return pos; }
    public Direction m_82434_() { return dir; }
    public Type m_6662_() { return miss ? Type.MISS : Type.BLOCK; }
}
