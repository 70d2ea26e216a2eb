/*
 * Drives purchases end to end: the player clicks the off entry of section four, confirms or
 * cancels on ConfirmScreen, and the test checks coins on server and client and the items received.
 * Both tests put a 10-coin off entry of stacks 2 and 3 in section four for the shop's date.
 */
package dev.pelbedex.cosmosshop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import dev.pelbedex.cosmosshop.client.CosmosShopClient;
import dev.pelbedex.cosmosshop.client.gui.screen.ConfirmScreen;
import dev.pelbedex.cosmosshop.client.gui.screen.ShopScreen;
import dev.pelbedex.cosmosshop.util.ShopSection;

import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

class BuyTest {

    // Where ConfirmScreen, 175 x 108 in the middle of the window, draws its two buttons
    private static final int CANCEL_X = 232 + 21, CONFIRM_X = 232 + 95, BUTTONS_Y = 126 + 75;

    private void pressOffEntryOfSectionFour(int pButtonX) {
        Game.openShop();
        Game.clickOff(4);
        assertInstanceOf(ConfirmScreen.class, Game.MC.f_91080_);
        Game.click(pButtonX, BUTTONS_Y);
    }

    private static int countItems(ServerPlayer pPlayer) {
        int count = 0;
        for(int slot = 0; slot < 36; slot++) {
            count += pPlayer.m_150109_().m_8020_(slot).m_41613_();
        }
        return count;
    }

    /**
     * Every entity in the list is cast to ItemEntity, so an entity of any other kind would throw.
     */
    private static int countDropped() {
        int count = 0;
        for(Entity entity : Game.server.m_129783_().m_8583_()) {
            count += ((ItemEntity) entity).m_32055_().m_41613_();
        }
        return count;
    }

    @Test
    void confirmingBuysTheEntryOnlyWithEnoughCoinsAndCancellingGoesBack() {
        ServerPlayer player = Game.start(false);
        UUID uuid = player.m_20148_();
        CoinData coinData = PacketHandlers.getCoinData(Game.server);
        ShopData shopData = PacketHandlers.getShopData(Game.server);
        shopData.setSection(shopData.getDate(), 4, new ShopSection(Game.entry("Foguete", 50, 9), Game.entry("Estrela", 10, 2, 3)));
        coinData.addCoins(uuid, 12);

        pressOffEntryOfSectionFour(CONFIRM_X);
        assertNull(Game.MC.f_91080_);
        // 12 - 10 = 2 coins, seen on the client too, and 2 + 3 = 5 items.
        assertEquals(2, coinData.getCoins(uuid));
        assertEquals(2, CosmosShopClient.COINS);
        assertEquals(5, countItems(player));

        pressOffEntryOfSectionFour(CONFIRM_X);
        // With 2 coins the second buy is refused and nothing changes.
        assertEquals(2, coinData.getCoins(uuid));
        assertEquals(5, countItems(player));

        pressOffEntryOfSectionFour(CANCEL_X);
        assertInstanceOf(ShopScreen.class, Game.MC.f_91080_);
    }

    @Test
    void whatAFullInventoryCannotHoldIsDropped() {
        ServerPlayer player = Game.start(false);
        ShopData shopData = PacketHandlers.getShopData(Game.server);
        shopData.setSection(shopData.getDate(), 4, new ShopSection(Game.entry("Foguete", 50, 9), Game.entry("Estrela", 10, 2, 3)));
        PacketHandlers.getCoinData(Game.server).addCoins(player.m_20148_(), 10);
        for(int slot = 0; slot < 36; slot++) {
            player.m_150109_().m_6836_(slot, new ItemStack(Game.shopItem(), slot < 35 ? 64 : 61));
        }

        pressOffEntryOfSectionFour(CONFIRM_X);
        // Inventory and ground together must hold the 2301 items set up plus the 5 bought, 2306,
        // so nothing that failed to fit is lost.
        assertEquals(35 * 64 + 61 + 5, countItems(player) + countDropped());
    }

}
