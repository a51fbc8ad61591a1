// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import java.util.function.Predicate;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

/** Text box; typing and deleting act at the end of the value. */
public class EditBox extends AbstractWidget {
    private final Font font;
    private String value = "";
    private int maxLength = 32;
    private Predicate<String> filter = s -> true;
    private Consumer<String> responder;
    private Component hint;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
        this.font = font;
    }

    public void m_94199_(int max) {
        maxLength = max;
        if (value.length() > max) set(value.substring(0, max));
    }
    public void m_257771_(Component hint) { this.hint = hint; }
    public void m_94153_(Predicate<String> filter) { this.filter = filter; }
    public void m_94151_(Consumer<String> responder) { this.responder = responder; }
    public String m_94155_() { return value; }

    public void m_94144_(String v) {
        if (filter.test(v)) set(v.length() > maxLength ? v.substring(0, maxLength) : v);
    }

    /**
     * In this stub text is always appended at the end and characters are not filtered; vanilla
     * inserts at the cursor, replacing any selection.
     */
    public void m_94164_(String text) {
        String v = value + text.substring(0, Math.min(text.length(), Math.max(0, maxLength - value.length())));
        if (filter.test(v)) set(v);
    }

    private void set(String v) {
        value = v;
        if (responder != null) responder.accept(v);
    }

    /**
     * There is no editable check here, unlike vanilla.
     */
    private boolean canConsumeInput() { return f_93624_ && m_93696_(); }

    @Override public boolean m_5534_(char c, int modifiers) {
        if (!canConsumeInput() || c < ' ' || c == 127) return false;
        m_94164_(String.valueOf(c));
        return true;
    }

    /**
     * Only backspace (259) is handled in this stub; vanilla also handles delete, arrows, home,
     * end, select-all, copy, cut and paste.
     */
    @Override public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if (!canConsumeInput() || keyCode != 259) return false;
        if (!value.isEmpty() && filter.test(value.substring(0, value.length() - 1))) set(value.substring(0, value.length() - 1));
        return true;
    }

    /**
     * No cursor or selection highlight is drawn in this stub.
     */
    @Override protected void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        int x = m_252754_(), y = m_252907_();
        graphics.m_280509_(x, y, x + f_93618_, y + f_93619_, m_93696_() ? 0xFFFFFFFF : 0xFFA0A0A0);
        if (!value.isEmpty()) graphics.m_280056_(font, value, x + 4, y + (f_93619_ - 8) / 2, 0xE0E0E0, true);
        else if (hint != null) graphics.m_280614_(font, hint, x + 4, y + (f_93619_ - 8) / 2, 0x707070, true);
    }
}
