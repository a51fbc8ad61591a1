// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.client.gui;

public class Font {
    public final int f_92710_ = 9;
    public int m_92895_(String text) { return text.length() * 6; }
}
