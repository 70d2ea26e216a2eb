// The start (stubs/): does Forge's part as the host that loads Cosmos Shop, then plays one operator's single-player session.
package host;

import com.mojang.authlib.GameProfile;
import dev.pelbedex.cosmosshop.CosmosShop;
import dev.pelbedex.cosmosshop.Events;
import dev.pelbedex.cosmosshop.client.CosmosShopClient;
import dev.pelbedex.cosmosshop.client.EventsClient;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public final class Start {

    private static boolean loaded;

    // Loads the mod once: constructs it, fills the registries in Forge's order, registers its subscribers, runs client setup.
    public static synchronized void loadMod() {
        if (loaded) {
            return;
        }
        loaded = true;
        IEventBus modBus = new EventBus();
        new CosmosShop(new FMLJavaModLoadingContext(modBus));
        // Forge posts a RegisterEvent for every registry, but this host posts one for each of only
        // these four.
        for (var registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.MENU_TYPES, ForgeRegistries.BLOCK_ENTITY_TYPES)) {
            modBus.post(new RegisterEvent(registry));
        }
        // Forge finds @Mod.EventBusSubscriber classes by scanning the mod's annotations. This host
        // registers only these two by name, each on the bus its annotation names.
        for (Class<?> subscriber : List.of(Events.class, EventsClient.class)) {
            Mod.EventBusSubscriber.Bus bus = subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus();
            (bus == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
        }
        modBus.post(new FMLClientSetupEvent());
    }

    // Starts the integrated server on a world whose saved data is this map of names to tags.
    public static MinecraftServer startServer(Map<String, CompoundTag> pWorldData) {
        loadMod();
        MinecraftServer server = new MinecraftServer(pWorldData);
        ServerLifecycleHooks.handleServerAboutToStart(server);
        Minecraft.m_91087_().m_91152_(null);
        return server;
    }

    public static GameProfile profile(String pName) {
        return new GameProfile(UUID.nameUUIDFromBytes(pName.getBytes(StandardCharsets.UTF_8)), pName);
    }

    // The client joins as this player, who then logs in to the server.
    public static ServerPlayer login(MinecraftServer pServer, String pName, boolean pOp) {
        GameProfile profile = profile(pName);
        if (pOp) {
            pServer.m_6846_().op(profile);
        }
        Minecraft.m_91087_().f_91074_ = new LocalPlayer(profile);
        ServerPlayer player = new ServerPlayer(pServer, profile);
        pServer.m_6846_().placeNewPlayer(player);
        return player;
    }

    public static void main(String[] args) {
        MinecraftServer server = startServer(new HashMap<>());
        ResourceLocation shop = new ResourceLocation(CosmosShop.MOD_ID, "shop");
        System.out.println("block " + ForgeRegistries.BLOCKS.getKey(CosmosShop.SHOP.get()) + ", item " + ForgeRegistries.ITEMS.getKey(ForgeRegistries.ITEMS.getValue(shop))
                + ", block entity " + ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(CosmosShop.SHOP_ENTITY.get()) + ", menu " + ForgeRegistries.MENU_TYPES.getKey(CosmosShop.SHOP_MENU.get()));
        ServerPlayer player = login(server, "Operador", true);
        System.out.println(player.m_36316_().name() + " logged in: " + CosmosShopClient.COINS + " coins, shop of " + CosmosShopClient.CLIENT_SHOP_DATA.getDate() + ", can configure: " + CosmosShopClient.CAN_CONFIG);
    }
}
