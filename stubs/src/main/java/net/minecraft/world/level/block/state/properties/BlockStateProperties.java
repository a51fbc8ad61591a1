// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.level.block.state.properties;

import static net.minecraft.core.Direction.*;

public class BlockStateProperties {
    public static final BooleanProperty f_61362_ = BooleanProperty.m_61465_("waterlogged");
    public static final DirectionProperty f_61372_ = DirectionProperty.m_61549_("facing", NORTH, EAST, SOUTH, WEST, UP, DOWN),
        f_61374_ = DirectionProperty.m_61549_("facing", NORTH, EAST, SOUTH, WEST);
}
