// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.client;

public class KeyMapping {
    private final String name;
    private final int key;

    public KeyMapping(String name, int key, String category) { this.name = name; this.key = key; }
    public boolean m_90832_(int keysym, int scancode) { return keysym == key; }
}
