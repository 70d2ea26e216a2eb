// Stand-in for Minecraft 1.20.1 (stubs/).
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {

    int m_6643_();

    ItemStack m_8020_(int pSlot);

    void m_6836_(int pSlot, ItemStack pStack);

    ItemStack m_7407_(int pSlot, int pAmount);

    ItemStack m_8016_(int pSlot);

    void m_6596_();
}
