/*
 * Client-side setup and shared client state for the shop. The constructor hooks client setup onto
 * the mod event bus, and setup pairs the shop menu with ShopMenuScreen and the shop block entity
 * with ShopBlockRenderer. The static fields are written by packet handlers and tick events and
 * read by screens and overlays.
 */
package dev.pelbedex.cosmosshop.client;

import dev.pelbedex.cosmosshop.CosmosShop;
import dev.pelbedex.cosmosshop.ShopData;
import dev.pelbedex.cosmosshop.client.gui.screen.ShopMenuScreen;
import dev.pelbedex.cosmosshop.client.gui.screen.ShopScreen;
import dev.pelbedex.cosmosshop.client.render.entity.ShopBlockRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class CosmosShopClient {

    /**
     * Raised once per client tick; ShopButton divides it by 20 to cycle the item icons it shows.
     */
    public static int CLIENT_TICK = 0;
    public static ShopData CLIENT_SHOP_DATA = new ShopData();
    public static boolean CAN_CONFIG = false;
    public static int COINS = 0;

    public CosmosShopClient(FMLJavaModLoadingContext context) {
        context.getModEventBus().addListener(CosmosShopClient::onFMLSetup);
    }

    public static void onFMLSetup(FMLClientSetupEvent e) {
        // Deferred through enqueueWork so both registrations run serially after the setup event.
        e.enqueueWork(() -> {
            MenuScreens.m_96206_(CosmosShop.SHOP_MENU.get(), (pMenu, pInventory, pTitle) -> new ShopMenuScreen(pMenu, pInventory, pTitle));
            BlockEntityRenderers.m_173590_(CosmosShop.SHOP_ENTITY.get(), ShopBlockRenderer::new);
        });
    }

    public static void openShopScreen() {
        Minecraft.m_91087_().m_91152_(new ShopScreen());
    }

}
