// Stand-in for Minecraft 1.20.1 (stubs/).
// A click moves to the next value and reports it; the label is only drawn, so it is not kept.
package net.minecraft.client.gui.components;

import java.util.List;
import java.util.function.Function;
import net.minecraft.network.chat.Component;

public class CycleButton<T> extends AbstractWidget {

    private final List<T> values;
    private final OnValueChange<T> onValueChange;
    private T value;

    CycleButton(int pX, int pY, int pWidth, int pHeight, Component pMessage, List<T> pValues, T pValue, OnValueChange<T> pOnValueChange) {
        super(pX, pY, pWidth, pHeight, pMessage);
        this.values = pValues;
        this.value = pValue;
        this.onValueChange = pOnValueChange;
    }

    @Override
    public void m_5716_(double pMouseX, double pMouseY) {
        // Always moves forward here, whereas Minecraft steps back when Shift is held.
        value = values.get((values.indexOf(value) + 1) % values.size());
        onValueChange.onValueChange(this, value);
    }

    public T m_168883_() {
        return value;
    }

    public void m_168892_(T pValue) {
        this.value = pValue;
    }

    public interface OnValueChange<T> {
        void onValueChange(CycleButton<T> pCycleButton, T pValue);
    }

    public static class Builder<T> {

        private List<T> values = List.of();
        private T initialValue;

        /**
         * The stringifier is ignored here, whereas Minecraft uses it to build the button's label.
         */
        public Builder(Function<T, Component> pValueStringifier) {
        }

        @SafeVarargs
        public final Builder<T> m_168961_(T... pValues) {
            this.values = List.of(pValues);
            return this;
        }

        public Builder<T> m_168948_(T pInitialValue) {
            this.initialValue = pInitialValue;
            return this;
        }

        public CycleButton<T> m_168936_(int pX, int pY, int pWidth, int pHeight, Component pMessage, OnValueChange<T> pOnValueChange) {
            return new CycleButton<>(pX, pY, pWidth, pHeight, pMessage, values, initialValue != null ? initialValue : values.get(0), pOnValueChange);
        }
    }
}
