/*
 * Checks that the host starts the mod fully: block, item, block entity type and menu type under
 * one id, the shop renderer and menu screen bound on the client, the channel delivering a coin
 * packet, and one client tick counted per tick event.
 */
package dev.pelbedex.cosmosshop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import dev.pelbedex.cosmosshop.client.CosmosShopClient;
import dev.pelbedex.cosmosshop.client.gui.screen.ShopMenuScreen;
import dev.pelbedex.cosmosshop.client.render.entity.ShopBlockRenderer;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class LoadTest {

    @Test
    void theHostLoadsTheModWithItsRegistriesChannelAndClientSetup() {
        ServerPlayer player = Game.start(true);
        ResourceLocation shop = new ResourceLocation(CosmosShop.MOD_ID, "shop");
        assertSame(CosmosShop.SHOP.get(), ForgeRegistries.BLOCKS.getValue(shop));
        assertInstanceOf(ShopItem.class, ForgeRegistries.ITEMS.getValue(shop));
        assertSame(CosmosShop.SHOP_ENTITY.get(), ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(shop));
        assertSame(CosmosShop.SHOP_MENU.get(), ForgeRegistries.MENU_TYPES.getValue(shop));

        // Builds every registered renderer and looks up the one for the shop's block entity type.
        assertInstanceOf(ShopBlockRenderer.class, BlockEntityRenderers.m_173598_(new BlockEntityRendererProvider.Context()).get(CosmosShop.SHOP_ENTITY.get()));
        // Opening a menu of the shop type yields ShopMenuScreen only if client setup bound that
        // screen to the type.
        MenuScreens.m_96201_(CosmosShop.SHOP_MENU.get(), Game.MC, 1, Component.m_237119_());
        assertInstanceOf(ShopMenuScreen.class, Game.MC.f_91080_);

        CosmosShop.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new CoinData.Packet(42));
        // The value is read right after sending, so the packet is expected to arrive without
        // waiting.
        assertEquals(42, CosmosShopClient.COINS);

        int tick = CosmosShopClient.CLIENT_TICK;
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(new GuiGraphics(), VanillaGuiOverlay.HOTBAR.type()));
        // Two events were posted but the counter may rise by one only, so the overlay render must
        // not count as a tick.
        assertEquals(tick + 1, CosmosShopClient.CLIENT_TICK);
    }

}
