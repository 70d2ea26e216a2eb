// Stand-in for Minecraft 1.20.1 (stubs/).
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {

    /**
     * The menu and inventory are dropped here, whereas Minecraft keeps the menu and sets up a 176
     * by 166 image area.
     */
    public AbstractContainerScreen(T pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pTitle);
    }

    @Override
    public void m_88315_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        m_7286_(pGuiGraphics, pPartialTick, pMouseX, pMouseY);
        super.m_88315_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        m_280003_(pGuiGraphics, pMouseX, pMouseY);
    }

    protected abstract void m_7286_(GuiGraphics pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY);

    protected void m_280003_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY) {
    }
}
