/*
 * Gives callers a Font to measure or draw text with.
 */
package dev.pelbedex.cosmosshop.util;

import net.minecraft.client.gui.Font;

public interface FontProvider {

    Font getFont();

}
