// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.server.MinecraftServer;

public class GameRules {
    public static final Key<BooleanValue> f_46140_ = new Key<>("doDaylightCycle", true), f_46150_ = new Key<>("doWeatherCycle", true);
    private final Map<Key<?>, BooleanValue> rules = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends Value<T>> T m_46170_(Key<T> k) { return (T) rules.computeIfAbsent(k, x -> new BooleanValue(k.def)); }
    public boolean m_46207_(Key<BooleanValue> k) { return m_46170_(k).m_46223_(); }

    public static final class Key<T extends Value<T>> {
        final String id;
        final boolean def;

        public Key(String id, boolean def) { this.id = id; this.def = def; }
    }

    public abstract static class Value<T extends Value<T>> {}

    public static class BooleanValue extends Value<BooleanValue> {
        private boolean v;

        public BooleanValue(boolean v) { this.v = v; }
        public boolean m_46223_() { return v; }
        /**
         * Only stores the value; the game's setter also runs the rule's change callback with the
         * server.
         */
        public void m_46246_(boolean v, MinecraftServer server) { this.v = v; }
    }
}
