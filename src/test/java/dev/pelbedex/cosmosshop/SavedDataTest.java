package dev.pelbedex.cosmosshop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.pelbedex.cosmosshop.client.CosmosShopClient;
import dev.pelbedex.cosmosshop.util.ShopEntry;
import dev.pelbedex.cosmosshop.util.ShopSection;

import host.Start;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.PacketDistributor;

import org.junit.jupiter.api.Test;

class SavedDataTest {

    private static final LocalDate TODAY = LocalDate.now();
    private static final LocalDate LATER = TODAY.plusDays(3);

    private static ShopData twoDates() {
        ShopData shopData = new ShopData();
        shopData.setSection(TODAY, 0, new ShopSection(Game.entry("Foguete", 5, 1, 64), Game.entry("Estrela", 3, 7)));
        shopData.setSection(LATER, 5, new ShopSection(Game.entry("Cometa", 8, 2), null));
        return shopData;
    }

    private static void assertSameEntry(ShopEntry pExpected, ShopEntry pActual) {
        assertEquals(pExpected.quality(), pActual.quality());
        assertEquals(pExpected.title(), pActual.title());
        assertEquals(pExpected.price(), pActual.price());
        assertEquals(pExpected.stacks().length, pActual.stacks().length);
        for(int i = 0; i < pExpected.stacks().length; i++) {
            assertEquals(pExpected.stacks()[i].m_41720_(), pActual.stacks()[i].m_41720_());
            assertEquals(pExpected.stacks()[i].m_41613_(), pActual.stacks()[i].m_41613_());
        }
    }

    @Test
    void shopDataLoadsBackEveryDateSectionAndEntry() {
        Game.start(false);
        ShopData shopData = twoDates();
        ShopData loaded = ShopData.create(shopData.m_7176_(new CompoundTag()));
        assertEquals(shopData.getDate(), loaded.getDate());
        for(LocalDate date : new LocalDate[]{TODAY, LATER}) {
            for(int i = 0; i < ShopData.SHOP_SIZE; i++) {
                ShopSection section = shopData.getSection(date, i);
                assertSameEntry(section.mainEntry(), loaded.getSection(date, i).mainEntry());
                assertEquals(section.offEntry() == null, loaded.getSection(date, i).offEntry() == null);
            }
        }
        assertSameEntry(shopData.getSection(TODAY, 0).offEntry(), loaded.getSection(TODAY, 0).offEntry());
        assertTrue(loaded.getSection(TODAY, 1).mainEntry().isEmpty());
    }

    @Test
    void theShopPacketCarriesEveryDateOnlyToOperators() {
        ServerPlayer player = Game.start(false);
        ShopData shopData = twoDates();
        CosmosShop.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new ShopData.Packet(shopData, false));
        assertFalse(CosmosShopClient.CAN_CONFIG);
        assertEquals("Foguete", CosmosShopClient.CLIENT_SHOP_DATA.getSection(TODAY, 0).mainEntry().title());
        assertEquals("", CosmosShopClient.CLIENT_SHOP_DATA.getSection(LATER, 5).mainEntry().title());
        CosmosShop.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new ShopData.Packet(shopData, true));
        assertTrue(CosmosShopClient.CAN_CONFIG);
        assertEquals("Cometa", CosmosShopClient.CLIENT_SHOP_DATA.getSection(LATER, 5).mainEntry().title());
        assertNull(CosmosShopClient.CLIENT_SHOP_DATA.getSection(LATER, 5).offEntry());
    }

    @Test
    void coinsNeverGoBelowZeroAndAreSavedWithTheWorld() {
        Map<String, CompoundTag> world = new HashMap<>();
        MinecraftServer server = Start.startServer(world);
        UUID uuid = Start.login(server, "Jogador", false).m_20148_();
        CoinData coinData = PacketHandlers.getCoinData(server);
        coinData.addCoins(uuid, 10);
        coinData.removeCoins(uuid, 15);
        assertEquals(0, CosmosShopClient.COINS);
        coinData.addCoins(uuid, 7);
        server.m_129783_().m_8895_().save();

        Start.login(Start.startServer(world), "Jogador", false);
        assertEquals(7, CosmosShopClient.COINS);
    }

    @Test
    void aServerTickMovesTheShopSavedYesterdayToToday() {
        CompoundTag saved = new CompoundTag();
        saved.m_128356_("date", TODAY.minusDays(1).toEpochDay());
        MinecraftServer server = Start.startServer(new HashMap<>(Map.of("cosmos_shop_data", saved)));
        Start.login(server, "Jogador", false);
        assertEquals(TODAY.minusDays(1), CosmosShopClient.CLIENT_SHOP_DATA.getDate());
        server.tickServer();
        assertEquals(TODAY, PacketHandlers.getShopData(server).getDate());
        assertEquals(TODAY, CosmosShopClient.CLIENT_SHOP_DATA.getDate());
    }

}
