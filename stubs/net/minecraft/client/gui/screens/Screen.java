// Stand-in for Minecraft 1.20.1 (stubs/).
// A screen keeps its widgets and the focused one; a click goes to the first widget under the mouse.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;

public class Screen {

    protected Minecraft f_96541_;
    public int f_96543_;
    public int f_96544_;
    protected Font f_96547_;
    private final List<AbstractWidget> widgets = new ArrayList<>();
    private AbstractWidget focused;

    protected Screen(Component pTitle) {
    }

    public final void m_6575_(Minecraft pMinecraft, int pWidth, int pHeight) {
        this.f_96541_ = pMinecraft;
        this.f_96547_ = pMinecraft.f_91062_;
        this.f_96543_ = pWidth;
        this.f_96544_ = pHeight;
        clearAndInit();
    }

    protected void m_7856_() {
    }

    protected void m_267719_() {
        clearAndInit();
    }

    private void clearAndInit() {
        widgets.clear();
        focused = null;
        m_7856_();
    }

    protected <T extends AbstractWidget> T m_142416_(T pWidget) {
        widgets.add(pWidget);
        return pWidget;
    }

    public void m_88315_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        for (AbstractWidget widget : widgets) {
            widget.m_88315_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        }
    }

    public void m_7379_() {
        f_96541_.m_91152_(null);
    }

    public boolean m_7043_() {
        return true;
    }

    // Tooltips are only drawn.
    public void m_257959_(List<FormattedCharSequence> pTooltip) {
    }

    public boolean m_6375_(double pMouseX, double pMouseY, int pButton) {
        for (AbstractWidget widget : widgets) {
            if (widget.m_6375_(pMouseX, pMouseY, pButton)) {
                m_7522_(widget);
                return true;
            }
        }
        return false;
    }

    public boolean m_7933_(int pKeyCode, int pScanCode, int pModifiers) {
        // Escape always closes here. Minecraft first asks the screen's shouldCloseOnEsc, and also
        // moves focus with Tab and the arrow keys.
        if (pKeyCode == 256) {
            m_7379_();
            return true;
        }
        return focused != null && focused.m_7933_(pKeyCode, pScanCode, pModifiers);
    }

    public boolean m_7920_(int pKeyCode, int pScanCode, int pModifiers) {
        return focused != null && focused.m_7920_(pKeyCode, pScanCode, pModifiers);
    }

    public AbstractWidget m_7222_() {
        return focused;
    }

    public void m_7522_(AbstractWidget pFocused) {
        this.focused = pFocused;
    }
}
