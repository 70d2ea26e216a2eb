/*
 * Server-side handlers for the shop's packets, with the two lookups of its saved data that the
 * handlers and the tests share. handleOpenMenu opens the ShopMenu for operators and resends its
 * entry, handleShopMenu passes an edited entry to the open ShopMenu's container, and
 * handleBuyEntry takes coins and hands out the chosen entry's items.
 */
package dev.pelbedex.cosmosshop;

import dev.pelbedex.cosmosshop.util.ShopEntry;
import dev.pelbedex.cosmosshop.util.ShopSection;

import java.time.LocalDate;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PacketDistributor;

public class PacketHandlers {

    public static ShopData getShopData(MinecraftServer pServer) {
        // ShopData::create reads a saved tag and ShopData::new makes an empty store; the key is
        // the one the tests seed a saved world under.
        return pServer.m_129783_().m_8895_().m_164861_(ShopData::create, ShopData::new, "cosmos_shop_data");
    }

    public static CoinData getCoinData(MinecraftServer pServer) {
        return pServer.m_129783_().m_8895_().m_164861_(CoinData::create, CoinData::new, "cosmos_coin_data");
    }

    // Only operators configure the shop
    public static void handleOpenMenu(ServerPlayer pPlayer, LocalDate pDate, int pSection, boolean pOff) {
        // A player who fails this check gets no menu, no screen and no packet back.
        if(!pPlayer.f_8924_.m_6846_().m_11303_(pPlayer.m_36316_())) {
            return;
        }
        NetworkHooks.openScreen(pPlayer, new SimpleMenuProvider((containerId, inventory, player) -> new ShopMenu(containerId, inventory, pDate, pSection, pOff), Component.m_237113_("Cosmos Shop")));
        // What the menu sent while it was built came before its screen, so the entry is sent again
        if(pPlayer.f_36096_ instanceof ShopMenu shopMenu) {
            CosmosShop.CHANNEL.send(PacketDistributor.PLAYER.with(() -> pPlayer), new ShopMenu.Packet(shopMenu.getShopEntry(), pDate));
        }
    }

    public static void handleShopMenu(ServerPlayer pPlayer, ShopEntry pShopEntry) {
        if(pPlayer.f_36096_ instanceof ShopMenu shopMenu) {
            shopMenu.container.saveData(pPlayer, pShopEntry);
        }
    }

    public static void handleBuyEntry(ServerPlayer pPlayer, int pSection, boolean pOff) {
        ShopData shopData = getShopData(pPlayer.f_8924_);
        // The date is the shop's own, never one sent by the client.
        ShopSection section = shopData.getSection(shopData.getDate(), pSection);
        ShopEntry shopEntry = pOff ? section.offEntry() : section.mainEntry();
        CoinData coinData = getCoinData(pPlayer.f_8924_);
        UUID uuid = pPlayer.m_20148_();
        // With 12 coins and a price of 10 the buy goes through and leaves 2; a second try fails
        // since 2 < 10, and then nothing is charged or given.
        if(shopEntry == null || shopEntry.isEmpty() || coinData.getCoins(uuid) < shopEntry.price()) {
            return;
        }
        coinData.removeCoins(uuid, shopEntry.price());
        for(ItemStack stack : shopEntry.stacks()) {
            ItemStack copy = stack.m_41777_();
            // What the inventory cannot hold is dropped at the player's feet
            if(!pPlayer.m_150109_().m_36054_(copy)) {
                pPlayer.m_36176_(copy, false);
            }
        }
    }

}
