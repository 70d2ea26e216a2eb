// Stand-in for Minecraft 1.20.1 (stubs/).
// The 36 slots of a player's inventory, hotbar first.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {

    public final Player f_35978_;

    public Inventory(Player pPlayer) {
        super(36);
        this.f_35978_ = pPlayer;
    }

    // Fills stacks of the same item up to 64 first, then empty slots; true when all of it fits.
    public boolean m_36054_(ItemStack pStack) {
        for (int pass = 0; pass < 2; pass++) {
            for (int slot = 0; slot < m_6643_() && !pStack.m_41619_(); slot++) {
                ItemStack held = m_8020_(slot);
                if (pass == 0 && held.m_41720_() == pStack.m_41720_()) {
                    int moved = Math.min(pStack.m_41613_(), 64 - held.m_41613_());
                    held.m_41764_(held.m_41613_() + pStack.m_41620_(moved).m_41613_());
                } else if (pass == 1 && held.m_41619_()) {
                    m_6836_(slot, pStack.m_41620_(Math.min(pStack.m_41613_(), 64)));
                }
            }
        }
        return pStack.m_41619_();
    }
}
