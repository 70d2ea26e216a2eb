/*
 * Holds one shop offer, made of a rarity, a title, a price and its item stacks, and converts it to
 * and from an NBT compound. Both getDefault and fromNbt yield at least one stack slot, using the
 * empty stack when there is nothing else.
 */
package dev.pelbedex.cosmosshop.util;

import java.util.Arrays;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;

public record ShopEntry(Quality quality, String title, int price, ItemStack[] stacks) {

    public static ShopEntry getDefault() {
        return new ShopEntry(Quality.COMUM, "", 0, new ItemStack[]{ItemStack.f_41583_});
    }

    // True when no stack holds an item
    public boolean isEmpty() {
        return Arrays.stream(stacks).allMatch(ItemStack::m_41619_);
    }

    public CompoundTag toNbt(CompoundTag pCompoundTag) {
        ListTag stacksTag = new ListTag();
        for(ItemStack stack : stacks) {
            stacksTag.add(stack.m_41739_(new CompoundTag()));
        }
        pCompoundTag.m_128405_("quality", quality.ordinal());
        pCompoundTag.m_128359_("title", title);
        pCompoundTag.m_128405_("price", price);
        pCompoundTag.m_128365_("stacks", stacksTag);
        return pCompoundTag;
    }

    public static ShopEntry fromNbt(CompoundTag pCompoundTag) {
        // 10 is the compound tag type
        ListTag stacksTag = pCompoundTag.m_128437_("stacks", 10);
        // With no saved stacks the array still gets one slot, holding the empty stack. For
        // example, a list of 3 gives 3 slots, and the loop then overwrites slot 0.
        ItemStack[] stacks = new ItemStack[Math.max(1, stacksTag.size())];
        stacks[0] = ItemStack.f_41583_;
        for(int i = 0; i < stacksTag.size(); i++) {
            stacks[i] = ItemStack.m_41712_(stacksTag.m_128728_(i));
        }
        // A missing key reads as 0, which gives COMUM. A number outside 0 to 3 throws
        // ArrayIndexOutOfBoundsException.
        Quality quality = Quality.values()[pCompoundTag.m_128451_("quality")];
        return new ShopEntry(quality, pCompoundTag.m_128461_("title"), pCompoundTag.m_128451_("price"), stacks);
    }

}
