// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;

public abstract class Fluid {
    private final FluidState state = new FluidState(this);

    public FluidState m_76145_() { return state; }
    public int m_6718_(LevelReader level) { return 5; }
}
