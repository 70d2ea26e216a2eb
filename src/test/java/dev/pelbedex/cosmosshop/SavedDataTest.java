/*
 * Checks that both saved stores persist and that the shop's date rolls over. ShopData is written
 * to a tag and read back with ShopData.create, coins go through a world map into a second server
 * started on the same map, and a shop dated yesterday moves to today on the first tick.
 */
package dev.pelbedex.cosmosshop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.pelbedex.cosmosshop.client.CosmosShopClient;
import dev.pelbedex.cosmosshop.util.Quality;
import dev.pelbedex.cosmosshop.util.ShopSection;

import host.Start;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class SavedDataTest {

    private static final LocalDate TODAY = LocalDate.now();
    private static final LocalDate LATER = TODAY.plusDays(3);

    @Test
    void shopDataLoadsBackEveryDateSectionAndEntry() {
        Game.start(false);
        // A standalone ShopData, so only the tag round trip is tested; Game.start is there for the
        // shop item the entries use.
        ShopData shopData = new ShopData();
        shopData.setSection(TODAY, 0, new ShopSection(Game.entry("Foguete", 5, 1, 64), Game.entry("Estrela", 3, 7)));
        shopData.setSection(LATER, 5, new ShopSection(Game.entry("Cometa", 8, 2), null));
        ShopData loaded = ShopData.create(shopData.m_7176_(new CompoundTag()));
        // The date comes back as TODAY, not LATER, though LATER was written last.
        assertEquals(TODAY, loaded.getDate());
        ShopSection today = loaded.getSection(TODAY, 0);
        assertEquals(Quality.RARO, today.mainEntry().quality());
        assertEquals("Foguete", today.mainEntry().title());
        assertEquals(5, today.mainEntry().price());
        assertEquals(64, today.mainEntry().stacks()[1].m_41613_());
        assertSame(Game.shopItem(), today.mainEntry().stacks()[1].m_41720_());
        assertEquals(7, today.offEntry().stacks()[0].m_41613_());
        assertEquals("Cometa", loaded.getSection(LATER, 5).mainEntry().title());
        assertNull(loaded.getSection(LATER, 5).offEntry());
        // A section never set for a stored date gives an empty main entry, not null.
        assertTrue(loaded.getSection(LATER, 0).mainEntry().isEmpty());
    }

    @Test
    void coinsNeverGoBelowZeroAndAreSavedWithTheWorld() {
        Map<String, CompoundTag> world = new HashMap<>();
        MinecraftServer server = Start.startServer(world);
        UUID uuid = Start.login(server, "Jogador", false).m_20148_();
        CoinData coinData = PacketHandlers.getCoinData(server);
        coinData.addCoins(uuid, 10);
        coinData.removeCoins(uuid, 15);
        // 10 - 15 stops at 0, and the client already shows it.
        assertEquals(0, CosmosShopClient.COINS);
        coinData.addCoins(uuid, 7);
        // Writes into the world map, which the second server below reads.
        server.m_129783_().m_8895_().save();

        Start.login(Start.startServer(world), "Jogador", false);
        // 0 + 7 = 7 reaches the client of the new server on login.
        assertEquals(7, CosmosShopClient.COINS);
    }

    @Test
    void aServerTickMovesTheShopSavedYesterdayToToday() {
        CompoundTag saved = new CompoundTag();
        // Only a date, as yesterday's epoch day, with no sections.
        saved.m_128356_("date", TODAY.minusDays(1).toEpochDay());
        MinecraftServer server = Start.startServer(new HashMap<>(Map.of("cosmos_shop_data", saved)));
        Start.login(server, "Jogador", false);
        assertEquals(TODAY.minusDays(1), CosmosShopClient.CLIENT_SHOP_DATA.getDate());
        server.tickServer();
        assertEquals(TODAY, PacketHandlers.getShopData(server).getDate());
        assertEquals(TODAY, CosmosShopClient.CLIENT_SHOP_DATA.getDate());
    }

}
