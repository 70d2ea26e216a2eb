/*
 * Container menu that shows one shop entry's stacks as a 27-slot grid above the player's inventory
 * and writes every grid change back into ShopData. The constructor picks the day, section and main
 * or off entry, copies that entry's stacks into a ShopContainer, then adds shop, inventory and
 * hotbar slots in that order, which fixes the index ranges that quick-moving relies on. On a
 * server each container change runs saveData, which rebuilds the entry, stores the section through
 * ShopData.setSection and sends a Packet with the new entry to the player. The same Packet type
 * also carries entries from client to server.
 */
package dev.pelbedex.cosmosshop;

import dev.pelbedex.cosmosshop.client.PacketHandlersClient;
import dev.pelbedex.cosmosshop.util.ShopEntry;
import dev.pelbedex.cosmosshop.util.ShopSection;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ShopMenu extends AbstractContainerMenu {

    @Nullable
    private final Player player;
    private final LocalDate date;
    private final int section;
    /**
     * true selects the section's off entry and false its main entry; saveData uses it to decide
     * which half to replace.
     */
    private final boolean off;

    final ShopContainer container;

    /**
     * Uses today, section 0 and the main entry.
     */
    public ShopMenu(int pContainerId, Inventory pPlayerInventory) {
        this(pContainerId, pPlayerInventory, LocalDate.now(), 0, false);
    }

    protected ShopMenu(int pContainerId, Inventory pPlayerInventory, LocalDate date, int section, boolean off) {
        super(CosmosShop.SHOP_MENU.get(), pContainerId);
        this.player = pPlayerInventory.f_35978_;
        this.date = date;
        this.section = section;
        this.off = off;
        ShopData shopData;
        // Only a server player reads stored data, under the key "cosmos_shop_data"; a client
        // builds an empty ShopData, so its grid starts from the default section's entry.
        if(pPlayerInventory.f_35978_ instanceof ServerPlayer serverPlayer) {
            DimensionDataStorage storage = serverPlayer.f_8924_.m_129783_().m_8895_();
            shopData = storage.m_164861_(ShopData::create, ShopData::new, "cosmos_shop_data");
        }else{
            shopData = new ShopData();
        }
        ShopSection shopSection = shopData.getSection(date, section);
        ShopEntry shopEntry;
        if(!off) {
            shopEntry = shopSection.mainEntry();
        }else{
            // A missing off entry falls back to ShopEntry.getDefault(), so the off view always has
            // an entry to show.
            if(shopSection.offEntry() != null) {
                shopEntry = shopSection.offEntry();
            }else{
                shopEntry = ShopEntry.getDefault();
            }
        }
        // player, date, section and off are assigned before this line because filling the
        // container on a server calls saveData, which reads them.
        this.container = getShopContainer(shopData, shopSection, shopEntry);
        for(int i = 0; i < 3; ++i) {
            for(int j = 0; j < 9; ++j) {
                // Shop indices 0–26 sit 18 pixels apart from y 0; index 10 (i=1, j=1) lands at x
                // 26, y 18.
                this.m_38897_(new Slot(container, j + i * 9, 8 + j * 18, 18 * i));
            }
        }
        for(int k = 0; k < 3; ++k) {
            for(int j1 = 0; j1 < 9; ++j1) {
                // The +9 skips inventory indices 0–8, which the hotbar row takes below; k=0, j1=0
                // maps inventory slot 9 to menu index 27, and this loop fills menu indices 27–53.
                this.m_38897_(new Slot(pPlayerInventory, j1 + k * 9 + 9, 8 + j1 * 18, 84 + k * 18));
            }
        }
        for(int l = 0; l < 9; ++l) {
            // Hotbar inventory slots 0–8 become menu indices 54–62 on the row at y 142.
            this.m_38897_(new Slot(pPlayerInventory, l, 8 + l * 18, 142));
        }
    }

    public ShopEntry getShopEntry() {
        return container.shopEntry;
    }

    @NotNull
    private ShopContainer getShopContainer(ShopData shopData, ShopSection shopSection, ShopEntry shopEntry) {
        ShopContainer shopContainer = new ShopContainer(27, shopData, shopSection, shopEntry);
        ItemStack[] stacks = shopEntry.stacks();
        for (int i = 0; i < stacks.length; i++) {
            if (i < shopContainer.m_6643_()) {
                shopContainer.m_6836_(i, stacks[i]);
            }
        }
        return shopContainer;
    }

    /**
     * Uses the constructor's layout: 0–26 shop, 27–53 inventory, 54–62 hotbar, where each upper
     * bound passed below is one past the last index. A stack from index 30 is offered 0–27 first;
     * if that returns false, it is offered 54–63, while a hotbar stack falls back to 27–54. Shop
     * stacks are offered 27–63. Every false result returns an empty stack, as does a call that
     * left the count unchanged.
     */
    @Override
    public @NotNull ItemStack m_7648_(@NotNull Player pPlayer, int pIndex) {
        ItemStack itemStack = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(pIndex);
        if (slot.m_6657_()) {
            ItemStack slotStack = slot.m_7993_();
            itemStack = slotStack.m_41777_();
            if (pIndex >= 27 && pIndex < 63) {
                if (!this.m_38903_(slotStack, 0, 27, false)) {
                    if (pIndex < 54) {
                        if (!this.m_38903_(slotStack, 54, 63, false)) {
                            return ItemStack.f_41583_;
                        }
                    }else if (!this.m_38903_(slotStack, 27, 54, false)) {
                        return ItemStack.f_41583_;
                    }
                }
            } else if (!this.m_38903_(slotStack, 27, 63, false)) {
                return ItemStack.f_41583_;
            }

            if (slotStack.m_41619_()) {
                slot.m_269060_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }

            if (slotStack.m_41613_() == itemStack.m_41613_()) {
                return ItemStack.f_41583_;
            }

            slot.m_142406_(pPlayer, slotStack);
        }

        return itemStack;
    }

    @Override
    public boolean m_6875_(@NotNull Player pPlayer) {
        return true;
    }

    /**
     * Inner class so its overrides can read the menu's player, date, section and off. Each of the
     * three overridden change methods calls saveData after the base change when the menu's player
     * is a ServerPlayer.
     */
    public class ShopContainer extends SimpleContainer {

        private final ShopData shopData;
        private final ShopSection shopSection;
        /**
         * saveData replaces this each time so the next save builds on the latest entry.
         */
        private ShopEntry shopEntry;

        public ShopContainer(int size, ShopData shopData, ShopSection shopSection, ShopEntry shopEntry) {
            super(size);
            this.shopData = shopData;
            this.shopSection = shopSection;
            this.shopEntry = shopEntry;
        }

        @Override
        public void m_6836_(int pIndex, @NotNull ItemStack pStack) {
            super.m_6836_(pIndex, pStack);
            if(player instanceof ServerPlayer serverPlayer) {
                saveData(serverPlayer, shopEntry);
            }
        }

        @Override
        public @NotNull ItemStack m_7407_(int pIndex, int pCount) {
            ItemStack stack = super.m_7407_(pIndex, pCount);
            if(player instanceof ServerPlayer serverPlayer) {
                saveData(serverPlayer, shopEntry);
            }
            return stack;
        }

        @Override
        public @NotNull ItemStack m_8016_(int pIndex) {
            ItemStack stack = super.m_8016_(pIndex);
            if(player instanceof ServerPlayer serverPlayer) {
                saveData(serverPlayer, shopEntry);
            }
            return stack;
        }

        /**
         * Stacks are kept only when m_41619_ is false, in slot order, so gaps close up: stacks in
         * slots 0 and 5 are saved as a two-element array.
         */
        public void saveData(ServerPlayer serverPlayer, ShopEntry shopEntry) {
            List<ItemStack> stackList = new ArrayList<>();
            for(int slot = 0; slot < m_6643_(); slot++) {
                ItemStack stack = m_8020_(slot);
                if(!stack.m_41619_()) {
                    stackList.add(stack);
                }
            }
            // Quality, title and price carry over unchanged and only the stacks change; an empty
            // grid saves a one-element array of ItemStack.f_41583_ instead of a zero-length array.
            ShopEntry newEntry = new ShopEntry(shopEntry.quality(), shopEntry.title(), shopEntry.price(), stackList.isEmpty() ? new ItemStack[]{ItemStack.f_41583_} : stackList.toArray(new ItemStack[0]));
            // Only the half chosen by off is replaced; the other entry is copied from the section
            // the menu opened with, not reread from ShopData.
            ShopEntry mainEntry = !off ? newEntry : shopSection.mainEntry();
            // An off entry whose isEmpty() is true is stored as null, which the constructor later
            // turns back into the default entry.
            ShopEntry offEntry = off ? (newEntry.isEmpty() ? null : newEntry) : shopSection.offEntry();
            ShopSection newSection = new ShopSection(mainEntry, offEntry);
            shopData.setSection(date, section, newSection);
            this.shopEntry = newEntry;

            // The player who holds this menu gets the new entry together with the menu's date.
            CosmosShop.CHANNEL.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new Packet(newEntry, date));
        }

    }

    /**
     * Carries one entry and its day in either direction; handle picks the side by whether a sender
     * is present.
     */
    public static class Packet {
        private final ShopEntry shopEntry;
        private final LocalDate shopDate;

        public Packet(ShopEntry shopEntry, LocalDate shopDate) {
            this.shopEntry = shopEntry;
            this.shopDate = shopDate;
        }

        public Packet(FriendlyByteBuf pBuffer) {
            // The epoch day is read before the tag, in the same order toBytes writes them; a null
            // tag is decoded as an empty one.
            this.shopDate = LocalDate.ofEpochDay(pBuffer.readLong());
            CompoundTag nbt =  pBuffer.m_130261_();
            this.shopEntry = ShopEntry.fromNbt(nbt != null ? nbt : new CompoundTag());
        }

        public void toBytes(FriendlyByteBuf pBuffer) {
            pBuffer.writeLong(this.shopDate.toEpochDay());
            pBuffer.m_130079_(shopEntry.toNbt(new CompoundTag()));
        }

        public void handle(Supplier<NetworkEvent.Context> ctx) {
            ctx.get().enqueueWork(() -> {
                ServerPlayer serverPlayer = ctx.get().getSender();
                // A sender means the packet came from a client, so the server handler gets the
                // sending player and the entry; otherwise the client handler gets the entry and
                // the date.
                if(serverPlayer != null) {
                    PacketHandlers.handleShopMenu(serverPlayer, shopEntry);
                }else{
                    DistExecutor.unsafeRunForDist(() -> () -> PacketHandlersClient.handleShopMenu(shopEntry, shopDate), () -> () -> "");
                }
            });
            ctx.get().setPacketHandled(true);
        }

    }

}
