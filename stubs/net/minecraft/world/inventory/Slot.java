// Stand-in for Minecraft 1.20.1 (stubs/).
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {

    private final Container container;
    private final int slot;

    /**
     * Drops pX and pY, which the real slot keeps for drawing.
     */
    public Slot(Container pContainer, int pSlot, int pX, int pY) {
        this.container = pContainer;
        this.slot = pSlot;
    }

    public boolean m_6657_() {
        return !m_7993_().m_41619_();
    }

    public ItemStack m_7993_() {
        return container.m_8020_(slot);
    }

    public void m_269060_(ItemStack pStack) {
        m_5852_(pStack);
    }

    public void m_5852_(ItemStack pStack) {
        container.m_6836_(slot, pStack);
        m_6654_();
    }

    public void m_6654_() {
        container.m_6596_();
    }

    public void m_142406_(Player pPlayer, ItemStack pStack) {
        m_6654_();
    }
}
