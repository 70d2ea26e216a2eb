// Stand-in for Forge 47 (stubs/).
package net.minecraftforge.client.gui.overlay;

public class NamedGuiOverlay {
}
