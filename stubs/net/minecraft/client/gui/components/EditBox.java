// Stand-in for Minecraft 1.20.1 (stubs/).
// A value is taken only when the filter allows it, and then handed to the responder.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import java.util.function.Predicate;
import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {

    private String value = "";
    private Predicate<String> filter = text -> true;
    private Consumer<String> responder;

    public EditBox(Font pFont, int pX, int pY, int pWidth, int pHeight, Component pMessage) {
        super(pX, pY, pWidth, pHeight, pMessage);
    }

    /**
     * No length cap here, whereas Minecraft cuts the text to the box's maximum length, 32 by
     * default.
     */
    public void m_94144_(String pText) {
        if (filter.test(pText)) {
            this.value = pText;
            if (responder != null) {
                responder.accept(pText);
            }
        }
    }

    public void m_94151_(Consumer<String> pResponder) {
        this.responder = pResponder;
    }

    public void m_94153_(Predicate<String> pValidator) {
        this.filter = pValidator;
    }

    public String m_94155_() {
        return value;
    }
}
