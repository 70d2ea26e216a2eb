// Stand-in for Minecraft 1.20.1 (stubs/).
package net.minecraft.world.entity.item;

import java.util.UUID;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class ItemEntity extends Entity {

    private final ItemStack item;

    public ItemEntity(ItemStack pItem) {
        super(UUID.randomUUID());
        this.item = pItem;
    }

    public ItemStack m_32055_() {
        return item;
    }
}
