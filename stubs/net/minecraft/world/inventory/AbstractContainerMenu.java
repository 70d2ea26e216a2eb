// Stand-in for Minecraft 1.20.1 (stubs/).
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {

    public final List<Slot> f_38839_ = new ArrayList<>();
    private final MenuType<?> menuType;

    protected AbstractContainerMenu(MenuType<?> pMenuType, int pContainerId) {
        // The container id is ignored; vanilla stores it.
        this.menuType = pMenuType;
    }

    public MenuType<?> m_6772_() {
        return menuType;
    }

    protected Slot m_38897_(Slot pSlot) {
        f_38839_.add(pSlot);
        return pSlot;
    }

    public abstract ItemStack m_7648_(Player pPlayer, int pIndex);

    public abstract boolean m_6875_(Player pPlayer);

    // Moves the stack into the slots from start to end: onto stacks of its item first, then into empty slots.
    protected boolean m_38903_(ItemStack pStack, int pStartIndex, int pEndIndex, boolean pReverseDirection) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < pEndIndex - pStartIndex && !pStack.m_41619_(); i++) {
                Slot slot = f_38839_.get(pReverseDirection ? pEndIndex - 1 - i : pStartIndex + i);
                ItemStack held = slot.m_7993_();
                // A fixed limit of 64 is used, and slot checks and item tags are ignored, unlike
                // vanilla.
                int count = Math.min(pStack.m_41613_(), 64 - held.m_41613_());
                if (pass == 0 && held.m_41720_() == pStack.m_41720_() && count > 0) {
                    held.m_41764_(held.m_41613_() + pStack.m_41620_(count).m_41613_());
                    slot.m_6654_();
                    moved = true;
                } else if (pass == 1 && held.m_41619_()) {
                    slot.m_5852_(pStack.m_41620_(count));
                    moved = true;
                }
            }
        }
        return moved;
    }
}
