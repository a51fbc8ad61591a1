/*
 * Builds a 252x176 panel centered on screen that shows the clock time, tick and weather, and turns
 * each user action into a ClockActionPacket sent to the server instead of changing the world
 * itself. m_7856_ lays out the widgets and then asks the server for the lock state, whose reply
 * reaches applyState and switches the ice overlay on the two toggle buttons. The time shown is
 * read from ClockClientState on every frame. The weather line shows a just-requested weather for
 * two seconds through pendingWeather and pendingWeatherUntil, then falls back to the level's own
 * weather.
 */
package cn.lanvovik.eternal_food_mod_1789477527.client;

import cn.lanvovik.eternal_food_mod_1789477527.network.ClockActionPacket;
import cn.lanvovik.eternal_food_mod_1789477527.network.ModNetwork;
import cn.lanvovik.eternal_food_mod_1789477527.util.ClockClientState;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

/**
 * UI for the eternal clock.  Layout:
 *
 * <ul>
 *   <li>current clock time, tick and weather;</li>
 *   <li>preset buttons jumping to fixed times of day;</li>
 *   <li>a time-lock toggle plus a manual tick input box on the same row;</li>
 *   <li>a weather-lock toggle plus the weather buttons on the same row.</li>
 * </ul>
 */
public class EternalClockScreen extends Screen {

    /**
     * Panel size in GUI pixels; m_7856_ centers the panel from these, and render draws the
     * background and 1px border to the same bounds.
     */
    private static final int WIDTH = 252;
    private static final int HEIGHT = 176;
    private static final int COLOR_PANEL = 0xFFC6C6C6;
    private static final int COLOR_BORDER = 0xFF555555;
    private static final int COLOR_TEXT = 0xFF3F3F3F;
    private static final int COLOR_TITLE = 0xFFFF5555;
    private static final int COLOR_VALUE = 0xFF202020;

    /** Day-time ticks offered as preset buttons. */
    private static final int[] PRESET_TICKS = { 0, 6000, 12000, 14000, 18000, 22000 };

    /**
     * How long a requested weather is displayed before the level's actual
     * weather is shown again.
     */
    private static final long WEATHER_PENDING_MS = 2000L;

    /** Tooltip for each widget; drawn manually in render. */
    private final Map<AbstractWidget, Component> tooltips = new LinkedHashMap<>();

    /**
     * Top-left corner of the panel, recomputed in m_7856_; every widget position and drawn string
     * is an offset from it.
     */
    private int left;
    private int top;
    private EditBox input;
    private IceToggleButton lockTimeButton;
    private IceToggleButton lockWeatherButton;
    /**
     * Mirror the last flags passed to applyState; nothing else in this class writes them.
     */
    private boolean timeLocked;
    private boolean weatherLocked;
    /**
     * -1 means no weather request is pending; 0 to 2 is a requested weather id shown until
     * Util.m_137550_ passes pendingWeatherUntil.
     */
    private int pendingWeather = -1;
    private long pendingWeatherUntil;

    public EternalClockScreen() {
        super(Component.m_237115_("gui.eternal_food_mod_1789477527.clock.title"));
    }

    @Override
    protected void m_7856_() {
        // Integer division centers the panel, e.g. a 427x240 screen gives left (427-252)/2 = 87
        // and top (240-176)/2 = 32.
        left = (f_96543_ - WIDTH) / 2;
        top = (f_96544_ - HEIGHT) / 2;
        // A resize rebuilds every widget, so the old tooltips go with them.
        tooltips.clear();

        // Six 38px presets with 3px gaps span 6*38 + 5*3 = 243px from left+5 to left+248, inside
        // the 252px panel.
        int btnW = 38;
        int gap = 3;
        int x = left + 5;
        int y = top + 58;
        for (int ticks : PRESET_TICKS) {
            // Each lambda captures its own ticks value; the label comes from ticksToClock, so
            // 18000 reads "00:00".
            Button button = Button.m_253074_(Component.m_237113_(ticksToClock(ticks)), b -> setTime(ticks))
                    .m_252987_(x, y, btnW, 18).m_253136_();
            m_142416_(button);
            tooltips.put(button, Component.m_237110_(
                    "gui.eternal_food_mod_1789477527.clock.preset.tip", ticks));
            x += btnW + gap;
        }

        // Row 2: time-lock toggle and manual input.
        int rowY = top + 82;
        // Pressing only sends ACTION_TOGGLE_TIME_LOCK; the ice overlay changes only when
        // applyState arrives, so it shows the server's state.
        lockTimeButton = new IceToggleButton(left + 6, rowY, 20, 18,
                Component.m_237115_("gui.eternal_food_mod_1789477527.clock.lock_short"),
                b -> ModNetwork.CHANNEL.sendToServer(new ClockActionPacket(
                        ClockActionPacket.ACTION_TOGGLE_TIME_LOCK, 0L)));
        m_142416_(lockTimeButton);
        tooltips.put(lockTimeButton,
                Component.m_237115_("gui.eternal_food_mod_1789477527.clock.lock_time.tip"));

        // Placed between the lock toggle (left+6 to left+26) and the execute button at left+185;
        // 150px wide, it ends at left+180.
        input = new EditBox(f_96547_, left + 30, rowY, 150, 18,
                Component.m_237115_("gui.eternal_food_mod_1789477527.clock.input"));
        input.m_94199_(6);
        input.m_257771_(Component.m_237113_("0 ~ 24000"));
        // Digits only; an empty entry is rejected on submit.
        input.m_94153_(s -> s.matches("[0-9]*"));
        input.m_94151_(s -> { });
        m_142416_(input);

        Button execute = Button.m_253074_(
                Component.m_237115_("gui.eternal_food_mod_1789477527.clock.execute"), b -> applyInput())
                .m_252987_(left + 185, rowY, 60, 18).m_253136_();
        m_142416_(execute);
        tooltips.put(execute,
                Component.m_237115_("gui.eternal_food_mod_1789477527.clock.execute.tip"));

        // Row 3: weather lock plus the three weather buttons.
        int weatherY = top + 110;
        // Four 56px buttons with 4px gaps from left+8 end at left+8 + 4*56 + 3*4 = left+244.
        int weatherW = 56;
        int weatherGap = 4;
        int wx = left + 8;
        lockWeatherButton = new IceToggleButton(wx, weatherY, weatherW, 18,
                Component.m_237115_("gui.eternal_food_mod_1789477527.clock.lock_weather"),
                b -> ModNetwork.CHANNEL.sendToServer(new ClockActionPacket(
                        ClockActionPacket.ACTION_TOGGLE_WEATHER_LOCK, 0L)));
        m_142416_(lockWeatherButton);
        tooltips.put(lockWeatherButton,
                Component.m_237115_("gui.eternal_food_mod_1789477527.clock.lock_weather.tip"));
        wx += weatherW + weatherGap;
        // i runs 0, 1, 2, matching weatherId's codes and the translation key suffix; these buttons
        // get no tooltip entry.
        for (int i = 0; i < 3; i++) {
            final int weather = i;
            Button button = Button.m_253074_(
                    Component.m_237115_("gui.eternal_food_mod_1789477527.clock.weather." + weather),
                    b -> setWeather(weather))
                    .m_252987_(wx, weatherY, weatherW, 18).m_253136_();
            m_142416_(button);
            wx += weatherW + weatherGap;
        }

        // Ask the server for the current lock state when the screen opens.
        ModNetwork.CHANNEL.sendToServer(new ClockActionPacket(ClockActionPacket.ACTION_REQUEST_STATE, 0L));
    }

    /** Updates the lock toggle buttons. */
    public void applyState(boolean timeLocked, boolean weatherLocked) {
        this.timeLocked = timeLocked;
        this.weatherLocked = weatherLocked;
        // Null checks cover a call that arrives before m_7856_ has built the buttons; the flags
        // are still stored.
        if (lockTimeButton != null) {
            lockTimeButton.setActiveState(timeLocked);
        }
        if (lockWeatherButton != null) {
            lockWeatherButton.setActiveState(weatherLocked);
        }
    }

    private void setTime(long ticks) {
        ModNetwork.CHANNEL.sendToServer(new ClockActionPacket(ClockActionPacket.ACTION_SET_TIME, ticks));
    }

    private void setWeather(int weather) {
        // Recorded before sending so the weather line shows the chosen weather for the next
        // WEATHER_PENDING_MS whatever the level reports.
        pendingWeather = weather;
        pendingWeatherUntil = Util.m_137550_() + WEATHER_PENDING_MS;
        ModNetwork.CHANNEL.sendToServer(new ClockActionPacket(ClockActionPacket.ACTION_SET_WEATHER, weather));
    }

    private void applyInput() {
        String text = input.m_94155_().trim();
        int ticks;
        // The digits-only filter allows an empty box, which fails to parse here and is reported
        // like any other bad entry.
        try {
            ticks = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            reportInvalid();
            return;
        }
        // Inclusive range: 24000 is accepted and sent as is, while values such as 30000 are
        // rejected.
        if (ticks < 0 || ticks > 24000) {
            reportInvalid();
            return;
        }
        setTime(ticks);
    }

    private void reportInvalid() {
        // The message goes to the local player only when a client and player exist; otherwise bad
        // input is dropped silently.
        if (this.f_96541_ != null && this.f_96541_.f_91074_ != null) {
            this.f_96541_.f_91074_.m_5661_(
                    Component.m_237115_("message.eternal_food_mod_1789477527.clock_invalid")
                            .m_130940_(ChatFormatting.RED), false);
        }
    }

    /** Game day-time ticks (0 = 06:00) -> HH:MM. */
    static String ticksToClock(long ticks) {
        // floorMod keeps negatives in range: -1000 wraps to 23000, giving hour (23+6)%24 = 5 and
        // "05:00"; 6500 gives hour 12 and minute 500*60/1000 = 30, so "12:30".
        long wrapped = Math.floorMod(ticks, 24000L);
        int hour = (int) ((wrapped / 1000L + 6) % 24);
        int minute = (int) (wrapped % 1000L * 60 / 1000L);
        return String.format("%02d:%02d", hour, minute);
    }

    /** The level's weather: 0 clear, 1 rain, 2 thunder. */
    static int weatherId(Level level) {
        // Thunder is tested first so it wins over rain when both hold.
        if (level.m_46470_()) {
            return 2;
        }
        return level.m_46471_() ? 1 : 0;
    }

    /** Weather text: the recently requested weather, else the level's weather. */
    private Component displayedWeather(Level level) {
        // While the request is fresh, the requested id is shown instead of the level's weather.
        if (pendingWeather >= 0 && Util.m_137550_() < pendingWeatherUntil) {
            return Component.m_237115_("gui.eternal_food_mod_1789477527.clock.weather."
                    + pendingWeather);
        }
        // Clearing after expiry makes later frames skip the time check; a null level shows weather
        // 0.
        pendingWeather = -1;
        return Component.m_237115_("gui.eternal_food_mod_1789477527.clock.weather."
                + (level == null ? 0 : weatherId(level)));
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Draw order matters: background, panel, border, title and text first, then super draws
        // the widgets, and the tooltip last so it sits on top.
        this.m_280273_(graphics);
        graphics.m_280509_(left, top, left + WIDTH, top + HEIGHT, COLOR_PANEL);
        graphics.m_280509_(left, top, left + WIDTH, top + 1, COLOR_BORDER);
        graphics.m_280509_(left, top + HEIGHT - 1, left + WIDTH, top + HEIGHT, COLOR_BORDER);
        graphics.m_280509_(left, top, left + 1, top + HEIGHT, COLOR_BORDER);
        graphics.m_280509_(left + WIDTH - 1, top, left + WIDTH, top + HEIGHT, COLOR_BORDER);

        graphics.m_280653_(this.f_96547_, this.f_96539_, left + WIDTH / 2, top + 6, COLOR_TITLE);

        Level level = Minecraft.m_91087_().f_91073_;
        long dayTime = ClockClientState.effectiveDayTime(level);
        String clock = ClockClientState.format(dayTime);
        // The tick line is wrapped to 0 to 23999, while the time string is formatted from the
        // unwrapped dayTime.
        long ticks = Math.floorMod(dayTime, 24000L);
        Component weather = displayedWeather(level);

        int x = left + 10;
        int y = top + 22;
        graphics.m_280614_(this.f_96547_,
                Component.m_237110_("gui.eternal_food_mod_1789477527.clock.current", clock),
                x, y, COLOR_VALUE, false);
        graphics.m_280614_(this.f_96547_,
                Component.m_237110_("gui.eternal_food_mod_1789477527.clock.current_tick", ticks),
                x, y + 12, COLOR_TEXT, false);
        graphics.m_280614_(this.f_96547_,
                Component.m_237115_("gui.eternal_food_mod_1789477527.clock.current_weather")
                        .m_7220_(weather).m_130940_(ChatFormatting.DARK_AQUA),
                x, y + 24, COLOR_TEXT, false);

        super.m_88315_(graphics, mouseX, mouseY, partialTick);

        // The LinkedHashMap keeps insertion order, so the first registered visible widget under
        // the mouse wins, and the break limits the frame to one tooltip.
        for (Map.Entry<AbstractWidget, Component> entry : tooltips.entrySet()) {
            AbstractWidget widget = entry.getKey();
            if (widget.f_93624_ && widget.m_5953_(mouseX, mouseY)) {
                graphics.m_280557_(this.f_96547_, entry.getValue(), mouseX, mouseY);
                break;
            }
        }
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // Enter (257) inside the box applies its content; the inventory
        // key closes the screen.
        if (input != null && input.m_93696_() && keyCode == 257) {
            applyInput();
            return true;
        }
        // The inventory key closes the screen and is consumed so it does not also act elsewhere.
        if (this.f_96541_ != null && this.f_96541_.f_91066_.f_92092_.m_90832_(keyCode, scanCode)) {
            this.m_7379_();
            return true;
        }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean m_7043_() {
        return false;
    }

    /**
     * Button with an ice-blue overlay while its active state is set.
     */
    static class IceToggleButton extends Button {
        /**
         * Only affects drawing; the button stays clickable in both states.
         */
        private boolean activeState;

        IceToggleButton(int x, int y, int width, int height, Component message, OnPress onPress) {
            super(x, y, width, height, message, onPress, f_252438_);
        }

        void setActiveState(boolean state) {
            this.activeState = state;
        }

        @Override
        protected void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
            super.m_87963_(graphics, mouseX, mouseY, partialTick);
            // Drawn after the normal button: a translucent ice-blue fill over the whole button,
            // plus a lighter 3px strip just inside its top edge.
            if (activeState) {
                graphics.m_280509_(this.m_252754_(), this.m_252907_(),
                        this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, 0x9922C8F0);
                graphics.m_280509_(this.m_252754_() + 1, this.m_252907_() + 1,
                        this.m_252754_() + this.f_93618_ - 1, this.m_252907_() + 4, 0x55FFFFFF);
            }
        }
    }
}
