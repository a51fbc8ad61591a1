// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor f_283757_ = new MapColor();
}
