// Stand-in for Forge 1.20.1 (not the real loader): written from the mod's calls.
package net.minecraftforge.common.data;

/** Stand-in: checks nothing (as with existence checks disabled). */
public class ExistingFileHelper {
}
