/*
 * Rarity levels, each with an RGB color. They are saved by ordinal, so their order matters.
 */
package dev.pelbedex.cosmosshop.util;

public enum Quality {
    COMUM(0xFFFFFF),
    RARO(0x5555FF),
    EPICO(0xAA00AA),
    LENDARIO(0xFFAA00);

    private final int color;

    Quality(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
