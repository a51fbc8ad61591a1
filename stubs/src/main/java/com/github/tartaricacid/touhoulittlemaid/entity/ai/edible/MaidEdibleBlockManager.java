// Stand-in for Touhou Little Maid (not the real mod): written from the mod's calls.
package com.github.tartaricacid.touhoulittlemaid.entity.ai.edible;

public class MaidEdibleBlockManager {
}
