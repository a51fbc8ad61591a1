// Stand-in for Touhou Little Maid (not the real mod): written from the mod's calls.
package com.github.tartaricacid.touhoulittlemaid.api;

import com.github.tartaricacid.touhoulittlemaid.entity.ai.edible.MaidEdibleBlockManager;

public interface ILittleMaid {
    default void registerMaidEdibleBlock(MaidEdibleBlockManager manager) {}
}
