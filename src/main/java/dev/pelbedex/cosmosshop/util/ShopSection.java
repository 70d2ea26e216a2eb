/*
 * Pairs a main shop entry with an optional second entry and saves them under "main" and "off" in a
 * compound tag.
 */
package dev.pelbedex.cosmosshop.util;

import net.minecraft.nbt.CompoundTag;

import org.jetbrains.annotations.Nullable;

public record ShopSection(ShopEntry mainEntry, @Nullable ShopEntry offEntry) {

    public static ShopSection getDefault() {
        return new ShopSection(ShopEntry.getDefault(), null);
    }

    public CompoundTag toNBT(CompoundTag pCompoundTag) {
        pCompoundTag.m_128365_("main", mainEntry.toNbt(new CompoundTag()));
        if(offEntry != null) {
            pCompoundTag.m_128365_("off", offEntry.toNbt(new CompoundTag()));
        }
        return pCompoundTag;
    }

    public static ShopSection fromNBT(CompoundTag pCompoundTag) {
        // The "off" key is written only for a non-null entry, so on reading its presence alone
        // decides null. A missing "main" reads as an empty compound, which fromNbt turns into the
        // same values as ShopEntry.getDefault.
        ShopEntry offEntry = pCompoundTag.m_128441_("off") ? ShopEntry.fromNbt(pCompoundTag.m_128469_("off")) : null;
        return new ShopSection(ShopEntry.fromNbt(pCompoundTag.m_128469_("main")), offEntry);
    }

}
