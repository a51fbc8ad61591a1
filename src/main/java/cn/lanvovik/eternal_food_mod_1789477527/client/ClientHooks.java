package cn.lanvovik.eternal_food_mod_1789477527.client;

import cn.lanvovik.eternal_food_mod_1789477527.util.ClockClientState;

import net.minecraft.client.Minecraft;

/**
 * Client-only entry points.  Every method here references client classes
 * (Minecraft, Screen).
 */
public final class ClientHooks {

    private ClientHooks() {
    }

    /** Opens the eternal clock screen (idempotent while already open). */
    public static void openClockScreen() {
        Minecraft minecraft = Minecraft.m_91087_();
        // Only replaces the current screen when it isn't already the clock screen, so repeated
        // open requests keep the existing screen and its input.
        if (!(minecraft.f_91080_ instanceof EternalClockScreen)) {
            minecraft.m_91152_(new EternalClockScreen());
        }
    }

    /** Applies the clock lock state to the client and to an open clock screen. */
    public static void applyClockState(boolean timeLocked, boolean weatherLocked, long dayTime) {
        ClockClientState.timeLocked = timeLocked;
        ClockClientState.lockedDayTime = dayTime;
        // weatherLocked is not kept in ClockClientState; it only reaches a clock screen that is
        // open right now.
        if (Minecraft.m_91087_().f_91080_ instanceof EternalClockScreen screen) {
            screen.applyState(timeLocked, weatherLocked);
        }
    }
}
