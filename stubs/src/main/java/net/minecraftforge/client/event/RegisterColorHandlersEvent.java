// Stand-in for Forge 1.20.1 (not the real loader): written from the mod's calls.
package net.minecraftforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.color.item.ItemColor;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.Event;

public class RegisterColorHandlersEvent extends Event {
    public static class Item extends RegisterColorHandlersEvent {
        /** Stand-in: every item colour registered, readable by tests. */
        public static final Map<net.minecraft.world.item.Item, ItemColor> COLORS = new LinkedHashMap<>();

        public void register(ItemColor color, ItemLike... items) {
            for (ItemLike i : items) COLORS.put(i.m_5456_(), color);
        }
    }
}
