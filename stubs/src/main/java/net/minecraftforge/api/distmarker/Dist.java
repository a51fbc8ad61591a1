// Stand-in for Forge 1.20.1 (not the real loader): written from the mod's calls.
package net.minecraftforge.api.distmarker;

public enum Dist { CLIENT, DEDICATED_SERVER }
