// Stand-in for Minecraft 1.20.1 (stubs/).
// Colour and font only change how text is drawn, and drawing is not rebuilt.
package net.minecraft.network.chat;

import net.minecraft.resources.ResourceLocation;

public class Style {

    /**
     * Returns this unchanged, unlike Minecraft, where Style is immutable and this returns a new
     * Style with the font set.
     */
    public Style m_131150_(ResourceLocation pFont) {
        return this;
    }

    public Style m_178520_(int pColor) {
        return this;
    }
}
