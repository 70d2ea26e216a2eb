// Stand-in for Minecraft 1.20.1 (stubs/).
package net.minecraft.network.chat;

import java.util.function.UnaryOperator;

public class MutableComponent implements Component {

    private final String text;

    MutableComponent(String pText) {
        this.text = pText;
    }

    /**
     * The styled result is dropped, so no style is kept.
     */
    public MutableComponent m_130938_(UnaryOperator<Style> pStyle) {
        pStyle.apply(new Style());
        return this;
    }

    @Override
    public String getString() {
        return text;
    }
}
