/*
 * Applies shop, menu and coin packets to client state. Shop data and the config permission replace
 * the shared fields in CosmosShopClient, and an open screen of the matching type is updated in
 * place.
 */
package dev.pelbedex.cosmosshop.client;

import dev.pelbedex.cosmosshop.ShopData;
import dev.pelbedex.cosmosshop.client.gui.screen.ShopMenuScreen;
import dev.pelbedex.cosmosshop.client.gui.screen.ShopScreen;
import dev.pelbedex.cosmosshop.util.ShopEntry;

import java.time.LocalDate;

import net.minecraft.client.Minecraft;

public class PacketHandlersClient {

    public static String handleShopData(ShopData shopData, boolean full) {
        CosmosShopClient.CLIENT_SHOP_DATA = shopData;
        CosmosShopClient.CAN_CONFIG = full;
        Minecraft minecraft = Minecraft.m_91087_();
        // Only a ShopScreen open right now is told through m_267719_; otherwise the data just
        // waits in CLIENT_SHOP_DATA.
        if(minecraft.f_91080_ instanceof ShopScreen shopScreen) {
            shopScreen.m_267719_();
        }
        return "handled";
    }

    public static String handleShopMenu(ShopEntry shopEntry, LocalDate shopDate) {
        Minecraft minecraft = Minecraft.m_91087_();
        // With no ShopMenuScreen open, the entry and date are dropped, since nothing here stores
        // them.
        if(minecraft.f_91080_ instanceof ShopMenuScreen shopMenuScreen) {
            shopMenuScreen.setShopEntry(shopEntry, shopDate);
        }
        return "handled";
    }

    public static String handleCoinData(int coins) {
        CosmosShopClient.COINS = coins;
        return "handled";
    }


}
