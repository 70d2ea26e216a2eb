// Stand-in for Minecraft 1.20.1 (stubs/).
// A widget is clicked with the left button inside its box; drawing it only draws.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {

    private final int x;
    private final int y;
    private final int width;
    protected int f_93619_;
    protected boolean f_93622_;
    protected float f_93625_ = 1.0F;

    public AbstractWidget(int pX, int pY, int pWidth, int pHeight, Component pMessage) {
        this.x = pX;
        this.y = pY;
        this.width = pWidth;
        this.f_93619_ = pHeight;
    }

    public int m_252754_() {
        return x;
    }

    public int m_252907_() {
        return y;
    }

    public int m_5711_() {
        return width;
    }

    public int m_93694_() {
        return f_93619_;
    }

    public void m_88315_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        this.f_93622_ = m_5953_(pMouseX, pMouseY);
        m_87963_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
    }

    protected void m_87963_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
    }

    public boolean m_5953_(double pMouseX, double pMouseY) {
        return pMouseX >= x && pMouseY >= y && pMouseX < x + width && pMouseY < y + f_93619_;
    }

    /**
     * Any left click inside the box counts here. Minecraft also requires the widget to be active
     * and visible, and plays the click sound.
     */
    public boolean m_6375_(double pMouseX, double pMouseY, int pButton) {
        if (pButton == 0 && m_5953_(pMouseX, pMouseY)) {
            m_5716_(pMouseX, pMouseY);
            return true;
        }
        return false;
    }

    public void m_5716_(double pMouseX, double pMouseY) {
    }

    public boolean m_7933_(int pKeyCode, int pScanCode, int pModifiers) {
        return false;
    }

    public boolean m_7920_(int pKeyCode, int pScanCode, int pModifiers) {
        return false;
    }
}
