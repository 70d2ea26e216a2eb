// Stand-in for Forge 47 (stubs/).
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.client.gui.overlay.NamedGuiOverlay;
import net.minecraftforge.eventbus.api.Event;

public class RenderGuiOverlayEvent extends Event {

    private final GuiGraphics guiGraphics;
    private final NamedGuiOverlay overlay;

    public RenderGuiOverlayEvent(GuiGraphics pGuiGraphics, NamedGuiOverlay pOverlay) {
        this.guiGraphics = pGuiGraphics;
        this.overlay = pOverlay;
    }

    public GuiGraphics getGuiGraphics() {
        return guiGraphics;
    }

    public NamedGuiOverlay getOverlay() {
        return overlay;
    }

    public static class Post extends RenderGuiOverlayEvent {
        public Post(GuiGraphics pGuiGraphics, NamedGuiOverlay pOverlay) {
            super(pGuiGraphics, pOverlay);
        }
    }
}
