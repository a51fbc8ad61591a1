/*
 * Registers the eternal cake handler with the maid mod's edible-block manager. The
 * @LittleMaidExtension annotation lets the maid mod find this class as an extension and call
 * registerMaidEdibleBlock.
 */
package cn.lanvovik.eternal_food_mod_1789477527.compat;

import com.github.tartaricacid.touhoulittlemaid.api.ILittleMaid;
import com.github.tartaricacid.touhoulittlemaid.api.LittleMaidExtension;
import com.github.tartaricacid.touhoulittlemaid.entity.ai.edible.MaidEdibleBlockManager;

@LittleMaidExtension
public class MaidCakeCompat implements ILittleMaid {
    @Override
    public void registerMaidEdibleBlock(MaidEdibleBlockManager manager) {
        manager.add(new EternalCakeEdible());
    }
}
