// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.Vec3;

public class ClipContext {
    private final Vec3 from, to;
    final Block f_45689_;
    final Fluid f_45690_;

    /**
     * The entity is dropped; the game builds a collision context from it for block shapes.
     */
    public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Entity e) { this.from = from; this.to = to; f_45689_ = block; f_45690_ = fluid; }
    public Vec3 m_45693_() { return to; }
    public Vec3 m_45702_() { return from; }

    public enum Block { COLLIDER, OUTLINE, VISUAL, FALL_DAMAGE_RESETTING }

    public enum Fluid {
        NONE, SOURCE_ONLY, ANY, WATER;
        public boolean m_45731_(FluidState s) {
            return this == SOURCE_ONLY ? s.m_76170_() : this == ANY ? !s.m_76178_() : this == WATER && s.m_192917_(Fluids.f_76193_);
        }
    }
}
