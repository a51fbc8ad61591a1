// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.level.material;

public class Fluids {
    public static final Fluid f_76191_ = new Fluid() {};
    public static final FlowingFluid f_76193_ = new FlowingFluid() {};
}
