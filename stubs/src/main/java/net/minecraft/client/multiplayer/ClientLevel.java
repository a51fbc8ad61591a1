// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.client.multiplayer;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel(ResourceKey<Level> dimension, int minY, int height) { super(dimension, true, minY, height); }
    public void m_104746_(long t) { dayTime = t; }
    public void m_104637_(long t) { gameTime = t; }
}
