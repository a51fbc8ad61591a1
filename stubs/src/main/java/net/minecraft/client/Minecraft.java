// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.server.level.ServerPlayer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public ClientLevel f_91073_;
    public LocalPlayer f_91074_;
    public Screen f_91080_;
    public GameRenderer f_91063_ = new GameRenderer();
    public Options f_91066_ = new Options();
    public final Font f_91062_ = new Font();
    /** Stand-in: the server-side twin of the local player, sender of sendToServer messages. */
    public ServerPlayer serverPlayer;
    /** Stand-in: GUI-scaled window size (854x480 at scale 2). */
    public int width = 427, height = 240;

    public static Minecraft m_91087_() { return INSTANCE; }

    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        if (screen != null) screen.m_6575_(this, width, height);
    }
}
