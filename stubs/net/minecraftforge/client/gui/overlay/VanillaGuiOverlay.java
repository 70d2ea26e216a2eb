// Stand-in for Forge 47 (stubs/).
package net.minecraftforge.client.gui.overlay;

public enum VanillaGuiOverlay {
    HOTBAR;

    private final NamedGuiOverlay type = new NamedGuiOverlay();

    public NamedGuiOverlay type() {
        return type;
    }
}
