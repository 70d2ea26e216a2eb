// Stand-in for Minecraft 1.20.1 (stubs/).
package net.minecraft.network.chat;

public interface FormattedText {

    String getString();
}
