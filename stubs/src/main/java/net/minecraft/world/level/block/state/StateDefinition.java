// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.level.block.state;

import java.util.*;
import java.util.function.BiFunction;
import net.minecraft.world.level.block.state.properties.Property;

/** Stand-in: states are made on demand and interned by their property values. */
public class StateDefinition<O, S> {
    private final O owner;
    private final List<Property<?>> props;
    private final BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory;
    private final Map<Map<Property<?>, Comparable<?>>, S> states = new HashMap<>();

    StateDefinition(O owner, List<Property<?>> props, BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
        this.owner = owner; this.props = props; this.factory = factory;
    }
    public S m_61090_() {
        Map<Property<?>, Comparable<?>> m = new HashMap<>();
        for (Property<?> p : props) m.put(p, p.m_6908_().get(0));
        return get(m);
    }
    public S get(Map<Property<?>, Comparable<?>> values) { return states.computeIfAbsent(values, v -> factory.apply(owner, v)); }

    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> props = new ArrayList<>();

        public Builder(O owner) { this.owner = owner; }
        /**
         * This stub adds properties unchecked, whereas Minecraft's builder throws
         * IllegalArgumentException for a duplicate property name or a property with fewer than two
         * values.
         */
        public Builder<O, S> m_61104_(Property<?>... p) { props.addAll(Arrays.asList(p)); return this; }
        public StateDefinition<O, S> create(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) { return new StateDefinition<>(owner, props, factory); }
    }
}
