/*
 * Tests what each kind of player gets after logging into a world saved yesterday and not yet
 * ticked. The operator receives sections for every stored date and can configure; the plain player
 * receives only the shop's own date and no config button. Off entries can be clicked only where
 * one exists, unless an operator in config holds shift.
 */
package dev.pelbedex.cosmosshop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.pelbedex.cosmosshop.client.CosmosShopClient;
import dev.pelbedex.cosmosshop.client.gui.screen.ConfirmScreen;
import dev.pelbedex.cosmosshop.client.gui.screen.ShopMenuScreen;
import dev.pelbedex.cosmosshop.client.gui.screen.ShopScreen;
import dev.pelbedex.cosmosshop.util.ShopSection;

import host.Start;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class ShopScreenTest {

    private static final LocalDate TODAY = LocalDate.now();
    private static final LocalDate YESTERDAY = TODAY.minusDays(1);

    // A world saved yesterday, not yet ticked: the shop's date is yesterday, and today holds entries too
    private static void logInToAShop(String pName, boolean pOp) {
        CompoundTag saved = new CompoundTag();
        saved.m_128356_("date", YESTERDAY.toEpochDay());
        // The saved tag holds only the date; sections and coins are set on the running server
        // before login so the login sends them.
        MinecraftServer server = Start.startServer(new HashMap<>(Map.of("cosmos_shop_data", saved)));
        ShopData shopData = PacketHandlers.getShopData(server);
        shopData.setSection(YESTERDAY, 0, new ShopSection(Game.entry("Foguete", 5, 1), Game.entry("Estrela", 3, 1)));
        shopData.setSection(YESTERDAY, 1, new ShopSection(Game.entry("Cometa", 8, 2), null));
        shopData.setSection(TODAY, 2, new ShopSection(Game.entry("Lua", 9, 1), null));
        // Coins are set by profile id before the player exists.
        PacketHandlers.getCoinData(server).setCoins(Start.profile(pName).id(), 30);
        Start.login(server, pName, pOp);
    }

    @Test
    void anOperatorGetsEveryDateAndOpensTheShopOfItsDateToConfigure() {
        logInToAShop("Operador", true);
        assertEquals(30, CosmosShopClient.COINS);
        assertEquals("Lua", CosmosShopClient.CLIENT_SHOP_DATA.getSection(TODAY, 2).mainEntry().title());

        Game.openShop();
        assertInstanceOf(ShopScreen.class, Game.MC.f_91080_);
        // Draws one frame with the pointer at (114, 266), on section 0's off entry.
        Game.MC.f_91080_.m_88315_(new GuiGraphics(), Game.LEFT + 1, Game.BOTTOM - 1, 0);
        // Section 1 has no off entry, so its click is not taken; section 0's asks to confirm.
        assertFalse(Game.clickOff(1));
        assertTrue(Game.clickOff(0));
        assertInstanceOf(ConfirmScreen.class, Game.MC.f_91080_);

        Game.openShop();
        assertTrue(Game.clickConfig());
        assertFalse(Game.clickOff(1));
        // With left shift sent to the screen, the missing off entry of section 1 opens for
        // configuration.
        Game.MC.f_91080_.m_7933_(GLFW.GLFW_KEY_LEFT_SHIFT, 0, 0);
        assertTrue(Game.clickOff(1));
        assertInstanceOf(ShopMenuScreen.class, Game.MC.f_91080_);
    }

    @Test
    void aPlayerGetsOnlyTheShopOfItsDateAndNoConfigButton() {
        logInToAShop("Jogador", false);
        assertEquals(30, CosmosShopClient.COINS);
        // TODAY's section 2 reads as empty for this player, while yesterday's, the shop's date,
        // came through.
        assertEquals("", CosmosShopClient.CLIENT_SHOP_DATA.getSection(TODAY, 2).mainEntry().title());
        assertEquals("Cometa", CosmosShopClient.CLIENT_SHOP_DATA.getSection(YESTERDAY, 1).mainEntry().title());

        Game.openShop();
        assertFalse(Game.clickConfig());
        assertTrue(Game.clickRocket());
        assertNull(Game.MC.f_91080_);
    }

}
