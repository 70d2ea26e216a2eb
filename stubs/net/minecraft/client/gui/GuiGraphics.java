// Stand-in for Minecraft 1.20.1 (stubs/).
// Drawing is not rebuilt: every call is a no-op.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {

    private final PoseStack pose = new PoseStack();

    public PoseStack m_280168_() {
        return pose;
    }

    public void m_280218_(ResourceLocation pAtlas, int pX, int pY, int pU, int pV, int pWidth, int pHeight) {
    }

    public void m_280509_(int pMinX, int pMinY, int pMaxX, int pMaxY, int pColor) {
    }

    public void m_280024_(int pX1, int pY1, int pX2, int pY2, int pColorFrom, int pColorTo) {
    }

    public void m_280137_(Font pFont, String pText, int pX, int pY, int pColor) {
    }

    public void m_280653_(Font pFont, Component pText, int pX, int pY, int pColor) {
    }

    /**
     * Returns the start x unchanged, whereas Minecraft returns the x just past the drawn text.
     */
    public int m_280488_(Font pFont, String pText, int pX, int pY, int pColor) {
        return pX;
    }

    public int m_280614_(Font pFont, Component pText, int pX, int pY, int pColor, boolean pDropShadow) {
        return pX;
    }

    public int m_280649_(Font pFont, FormattedCharSequence pText, int pX, int pY, int pColor, boolean pDropShadow) {
        return pX;
    }

    public int drawString(Font pFont, String pText, float pX, float pY, int pColor, boolean pDropShadow) {
        return (int) pX;
    }

    public int drawString(Font pFont, FormattedCharSequence pText, float pX, float pY, int pColor, boolean pDropShadow) {
        return (int) pX;
    }

    public void m_280480_(ItemStack pStack, int pX, int pY) {
    }
}
