// Stand-in for Forge 1.20.1 (not the real loader): written from the mod's calls.
package net.minecraftforge.common.data;

import net.minecraft.resources.ResourceLocation;

/** Stand-in: looks textures up on the class path; minecraft: ones count as present (the game has them). */
public class ExistingFileHelper {
    public boolean textureExists(ResourceLocation loc) {
        return loc.m_135827_().equals("minecraft") || ExistingFileHelper.class.getClassLoader()
                .getResource("assets/" + loc.m_135827_() + "/textures/" + loc.m_135815_() + ".png") != null;
    }
}
