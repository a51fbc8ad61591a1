/*
 * Holds a client-side time lock and turns day-time ticks into a 24-hour clock string.
 */
package cn.lanvovik.eternal_food_mod_1789477527.util;

import net.minecraft.world.level.Level;

/** Client-side time-lock state. */
public final class ClockClientState {
    public static boolean timeLocked;
    public static long lockedDayTime;

    private ClockClientState() {}

    public static long effectiveDayTime(Level level) {
        if (timeLocked) return lockedDayTime;
        return level == null ? 0L : level.m_46468_();
    }

    public static String format(long dayTime) {
        // floorMod keeps negative times within one day, and tick 0 reads as 06:00; for example,
        // 13500 gives (13+6)%24 = 19 and 500*60/1000 = 30, so "19:30".
        long ticks = Math.floorMod(dayTime, 24000L);
        int hours = (int) ((ticks / 1000L + 6L) % 24L);
        int minutes = (int) (ticks % 1000L * 60L / 1000L);
        return String.format("%02d:%02d", hours, minutes);
    }
}
