// Stand-in for Touhou Little Maid (not the real mod): written from the mod's calls.
package com.github.tartaricacid.touhoulittlemaid.entity.ai.edible;

import com.github.tartaricacid.touhoulittlemaid.api.block.IMaidEdibleBlock;
import java.util.ArrayList;
import java.util.List;

public class MaidEdibleBlockManager {
    private final List<IMaidEdibleBlock> edibles = new ArrayList<>();

    public void add(IMaidEdibleBlock edible) { edibles.add(edible); }
    public List<IMaidEdibleBlock> getEdibleBlocks() { return edibles; }
}
