// Stand-in for Minecraft 1.20.1 (stubs/).
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {

    protected static final CreateNarration f_252438_ = new CreateNarration() {
    };

    private final OnPress onPress;

    /**
     * The narration argument is dropped here; the real Button keeps it to narrate itself.
     */
    protected Button(int pX, int pY, int pWidth, int pHeight, Component pMessage, OnPress pOnPress, CreateNarration pCreateNarration) {
        super(pX, pY, pWidth, pHeight, pMessage);
        this.onPress = pOnPress;
    }

    @Override
    public void m_5716_(double pMouseX, double pMouseY) {
        onPress.onPress(this);
    }

    public interface OnPress {
        void onPress(Button pButton);
    }

    // Narration reads widgets aloud, which is not rebuilt.
    public interface CreateNarration {
    }
}
