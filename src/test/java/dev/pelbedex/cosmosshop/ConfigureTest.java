/*
 * Exercises configuration: an operator opens the shop, presses config, picks section 3 and edits
 * items, title, price and quality in ShopMenuScreen, and each edit must reach both the server's
 * and the client's ShopData. A non-operator's open request must leave no menu on either side.
 */
package dev.pelbedex.cosmosshop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import dev.pelbedex.cosmosshop.client.CosmosShopClient;
import dev.pelbedex.cosmosshop.client.gui.screen.ShopMenuScreen;
import dev.pelbedex.cosmosshop.client.gui.screen.ShopScreen;
import dev.pelbedex.cosmosshop.util.Quality;
import dev.pelbedex.cosmosshop.util.ShopEntry;
import dev.pelbedex.cosmosshop.util.ShopSection;

import java.time.LocalDate;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

class ConfigureTest {

    // Where ShopMenuScreen lays out its title and price boxes, its quality button and its reset button
    private static final int FIELDS_X = 420, TITLE_Y = 145, PRICE_Y = 185, QUALITY_Y = 225;

    /**
     * Whatever m_7222_ of the current screen returns after the click is cast to EditBox; anything
     * else throws.
     */
    private static EditBox clickBox(int pY) {
        Game.click(FIELDS_X, pY);
        return (EditBox) Game.MC.f_91080_.m_7222_();
    }

    @Test
    void anOperatorStoresItemsTitlePriceAndQualityForTheDateAndSection() {
        ServerPlayer operator = Game.start(true);
        LocalDate date = CosmosShopClient.CLIENT_SHOP_DATA.getDate();
        PacketHandlers.getShopData(Game.server).setSection(date, 3, new ShopSection(Game.entry("Foguete", 40, 2), null));
        Game.openShop();
        Game.clickConfig();
        Game.clickMain(3);
        assertInstanceOf(ShopMenuScreen.class, Game.MC.f_91080_);
        EditBox price = clickBox(PRICE_Y);
        assertEquals("40", price.m_94155_());

        ((ShopMenu) operator.f_36096_).f_38839_.get(1).m_269060_(new ItemStack(Game.shopItem(), 4));
        clickBox(TITLE_Y).m_94144_("Espada");
        price = clickBox(PRICE_Y);
        // A price that is not a number is refused and the box keeps 40.
        price.m_94144_("muito");
        assertEquals("40", price.m_94155_());
        price.m_94144_("25");
        // One press moves the quality from RARO, which Game.entry gives, to EPICO.
        Game.click(FIELDS_X, QUALITY_Y);

        for(ShopData shopData : new ShopData[]{PacketHandlers.getShopData(Game.server), CosmosShopClient.CLIENT_SHOP_DATA}) {
            ShopEntry entry = shopData.getSection(date, 3).mainEntry();
            assertEquals("Espada", entry.title());
            assertEquals(25, entry.price());
            assertEquals(Quality.EPICO, entry.quality());
            assertEquals(2, entry.stacks()[0].m_41613_());
            assertEquals(4, entry.stacks()[1].m_41613_());
        }
        // Editing the main entry leaves the off entry null.
        assertNull(CosmosShopClient.CLIENT_SHOP_DATA.getSection(date, 3).offEntry());

        // Pressing config a second time clears the stored title to an empty string.
        Game.clickConfig();
        assertEquals("", PacketHandlers.getShopData(Game.server).getSection(date, 3).mainEntry().title());
        Game.clickRocket();
        assertInstanceOf(ShopScreen.class, Game.MC.f_91080_);
    }

    @Test
    void aPlayerWhoIsNotAnOperatorOpensNoMenu() {
        ServerPlayer player = Game.start(false);
        // Sent straight to the server, past any screen, so only the operator check stands in the
        // way.
        CosmosShop.CHANNEL.sendToServer(new CosmosShop.OpenMenuPacket(LocalDate.now(), 0, false));
        assertNull(player.f_36096_);
        assertNull(Game.MC.f_91080_);
    }

}
