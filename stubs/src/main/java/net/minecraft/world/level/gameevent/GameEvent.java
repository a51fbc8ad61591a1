// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.level.gameevent;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public class GameEvent {
    public static final GameEvent f_157769_ = new GameEvent("fluid_place"), f_157792_ = new GameEvent("block_change"),
        f_157806_ = new GameEvent("eat"), f_157810_ = new GameEvent("entity_place"), f_238175_ = new GameEvent("teleport");
    private final String name;

    /**
     * Minecraft's GameEvent also takes a notification radius; events here carry only a name.
     */
    public GameEvent(String name) { this.name = name; }

    public record Context(Entity f_223711_, BlockState f_223712_) {
        public static Context m_223717_(Entity e) { return new Context(e, null); }
    }
}
