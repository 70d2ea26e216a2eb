// Stand-in for Minecraft 1.20.1 (stubs/).
package net.minecraft.world;

import java.util.Arrays;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {

    private final ItemStack[] items;

    public SimpleContainer(int pSize) {
        this.items = new ItemStack[pSize];
        Arrays.fill(items, ItemStack.f_41583_);
    }

    @Override
    public int m_6643_() {
        return items.length;
    }

    @Override
    public ItemStack m_8020_(int pSlot) {
        return items[pSlot];
    }

    @Override
    public void m_6836_(int pSlot, ItemStack pStack) {
        // The count is not capped at the stack limit as vanilla does.
        items[pSlot] = pStack;
        m_6596_();
    }

    @Override
    public ItemStack m_7407_(int pSlot, int pAmount) {
        ItemStack taken = items[pSlot].m_41620_(pAmount);
        if (!taken.m_41619_()) {
            m_6596_();
        }
        return taken;
    }

    @Override
    public ItemStack m_8016_(int pSlot) {
        ItemStack stack = items[pSlot];
        items[pSlot] = ItemStack.f_41583_;
        return stack;
    }

    @Override
    public void m_6596_() {
    }
}
