// Stand-in for Minecraft 1.20.1 (stubs/).
package net.minecraft.network.chat;

import net.minecraft.util.FormattedCharSequence;

public interface Component extends FormattedText {

    static MutableComponent m_237113_(String pText) {
        return new MutableComponent(pText);
    }

    static MutableComponent m_237119_() {
        return new MutableComponent("");
    }

    default FormattedCharSequence m_7532_() {
        String text = getString();
        return () -> text;
    }
}
