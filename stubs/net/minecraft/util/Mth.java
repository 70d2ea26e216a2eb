// Stand-in for Minecraft 1.20.1 (stubs/).
package net.minecraft.util;

public class Mth {

    public static long m_14130_(int pX, int pY, int pZ) {
        // Vanilla Mth mixes the three coordinates differently, so seeds differ.
        return (pX * 73856093L) ^ (pY * 19349663L) ^ (pZ * 83492791L);
    }
}
