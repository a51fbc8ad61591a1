// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    static MutableComponent m_237115_(String key) { return new MutableComponent(key, null); }
    static MutableComponent m_237110_(String key, Object... args) { return new MutableComponent(key, args); }
    static MutableComponent m_237113_(String text) { return new MutableComponent(text, null, true); }
}
