// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;

/** Records what is drawn: fills as {x1, y1, x2, y2, color}, text as resolved strings. */
public class GuiGraphics {
    public final List<int[]> fills = new ArrayList<>();
    public final List<String> strings = new ArrayList<>();
    public final List<String> tooltips = new ArrayList<>();

    public void m_280509_(int x1, int y1, int x2, int y2, int color) { fills.add(new int[] {x1, y1, x2, y2, color}); }
    public void m_280653_(Font font, Component text, int x, int y, int color) { strings.add(text.getString()); }
    public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) { return m_280056_(font, text.getString(), x, y, color, shadow); }
    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) { strings.add(text); return x + font.m_92895_(text); }
    public void m_280557_(Font font, Component text, int x, int y) { tooltips.add(text.getString()); }
}
