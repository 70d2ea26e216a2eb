// Stand-in for Minecraft 1.20.1 (stubs/).
// A stack is saved and loaded by its item's registry name.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {

    public static final ItemStack f_41583_ = new ItemStack(null, 0);

    private final Item item;
    private int count;

    public ItemStack(Item pItem, int pCount) {
        this.item = pItem;
        this.count = pCount;
    }

    public static ItemStack m_41712_(CompoundTag pTag) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(pTag.m_128461_("id")));
        return item == null ? f_41583_ : new ItemStack(item, pTag.m_128451_("Count"));
    }

    public CompoundTag m_41739_(CompoundTag pTag) {
        pTag.m_128359_("id", m_41619_() ? "minecraft:air" : ForgeRegistries.ITEMS.getKey(item).toString());
        // Written as an int, with no tag; vanilla saves Count as a byte and saves the tag too.
        pTag.m_128405_("Count", m_41613_());
        return pTag;
    }

    public Item m_41720_() {
        // Gives null when empty; vanilla gives the air item.
        return m_41619_() ? null : item;
    }

    public boolean m_41619_() {
        return item == null || count <= 0;
    }

    public int m_41613_() {
        return m_41619_() ? 0 : count;
    }

    public void m_41764_(int pCount) {
        this.count = pCount;
    }

    public ItemStack m_41777_() {
        return m_41619_() ? f_41583_ : new ItemStack(item, count);
    }

    public ItemStack m_41620_(int pAmount) {
        int taken = Math.min(pAmount, m_41613_());
        if (taken <= 0) {
            return f_41583_;
        }
        count -= taken;
        return new ItemStack(item, taken);
    }
}
