// Stand-in for Minecraft 1.20.1 (stubs/).
package net.minecraft.util;

public interface FormattedCharSequence {

    String getString();
}
