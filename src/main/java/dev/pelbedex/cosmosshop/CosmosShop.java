/*
 * Mod entry point. The constructor builds the network channel and registers five packet types on
 * it. It then attaches the block, item, block-entity and menu registers to the mod event bus and,
 * on the client dist only, creates CosmosShopClient. The registry fields are static, so their
 * entries are added before the constructor attaches the registers. The two nested packets carry a
 * shop selection from a client to the server, where each one is handed to PacketHandlers on the
 * main thread.
 */
package dev.pelbedex.cosmosshop;

import com.mojang.logging.LogUtils;

import dev.pelbedex.cosmosshop.client.CosmosShopClient;

import java.time.LocalDate;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

@Mod(CosmosShop.MOD_ID)
public class CosmosShop {

    public static final String MOD_ID = "cosmosshop";
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Set only in the constructor, so it must not be used to send anything before the mod instance
     * exists.
     */
    public static SimpleChannel CHANNEL;
    /**
     * Both sides report this version and accept a peer only if the peer's version equals it. A
     * client and a server with different values therefore cannot use this channel together.
     */
    private static final String PROTOCOL_VERSION = "1";

    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MOD_ID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MOD_ID);
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, MOD_ID);
    public static final DeferredRegister<BlockEntityType<?>> TILES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, MOD_ID);

    /**
     * Properties are copied from Blocks.f_50752_ and then given the per-state function bs -> 15.
     */
    public static final RegistryObject<Block> SHOP = BLOCKS.register("shop", () -> new ShopBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50752_).m_60953_(bs -> 15)));
    public static final RegistryObject<MenuType<ShopMenu>> SHOP_MENU = MENUS.register("shop", () -> new MenuType<>(ShopMenu::new, FeatureFlags.f_244377_));
    public static final RegistryObject<BlockEntityType<ShopBlockEntity>> SHOP_ENTITY = TILES.register("shop", () -> BlockEntityType.Builder.m_155273_(ShopBlockEntity::new, SHOP.get()).m_58966_(null));

    public CosmosShop(FMLJavaModLoadingContext context) {
        CHANNEL = NetworkRegistry.newSimpleChannel(
                new ResourceLocation(MOD_ID, "main"),
                () -> PROTOCOL_VERSION,
                PROTOCOL_VERSION::equals,
                PROTOCOL_VERSION::equals
        );
        // Discriminators 0 to 4 identify each packet type on the wire. Both sides must register
        // the same classes under the same numbers, so changing a number or reordering these
        // registrations requires updating client and server together.
        CHANNEL.messageBuilder(ShopData.Packet.class, 0)
                .encoder(ShopData.Packet::toBytes)
                .decoder(ShopData.Packet::new)
                .consumerMainThread(ShopData.Packet::handle)
                .add();
        CHANNEL.messageBuilder(OpenMenuPacket.class, 1)
                .encoder(OpenMenuPacket::toBytes)
                .decoder(OpenMenuPacket::new)
                .consumerMainThread(OpenMenuPacket::handle)
                .add();
        CHANNEL.messageBuilder(ShopMenu.Packet.class, 2)
                .encoder(ShopMenu.Packet::toBytes)
                .decoder(ShopMenu.Packet::new)
                .consumerMainThread(ShopMenu.Packet::handle)
                .add();
        CHANNEL.messageBuilder(CoinData.Packet.class, 3)
                .encoder(CoinData.Packet::toBytes)
                .decoder(CoinData.Packet::new)
                .consumerMainThread(CoinData.Packet::handle)
                .add();
        CHANNEL.messageBuilder(BuyEntryPacket.class, 4)
                .encoder(BuyEntryPacket::toBytes)
                .decoder(BuyEntryPacket::new)
                .consumerMainThread(BuyEntryPacket::handle)
                .add();

        IEventBus modEventBus = context.getModEventBus();

        BLOCKS.register(modEventBus);
        // The shop item is added directly here rather than through a static field. It is added
        // before ITEMS is attached to the bus on the next line.
        ITEMS.register("shop", () -> new ShopItem(new Item.Properties()));
        ITEMS.register(modEventBus);
        TILES.register(modEventBus);
        MENUS.register(modEventBus);

        // Only the client dist constructs CosmosShopClient, which receives the same loading
        // context. The toString call only gives the supplier a value to return, and the
        // dedicated-server branch returns an empty string.
        DistExecutor.unsafeRunForDist(() -> () -> new CosmosShopClient(context).toString(), () -> () -> "");
    }

    public static class OpenMenuPacket {

        /**
         * Sent as an epoch-day count, so only the calendar date crosses the wire.
         */
        LocalDate date;
        int section;
        boolean off;

        public OpenMenuPacket(LocalDate date, int section, boolean off) {
            this.date = date;
            this.section = section;
            this.off = off;
        }

        /**
         * Fields must be read in the same order toBytes writes them: long, then int, then boolean.
         */
        public OpenMenuPacket(FriendlyByteBuf buf){
            this.date = LocalDate.ofEpochDay(buf.readLong());
            this.section = buf.readInt();
            this.off = buf.readBoolean();
        }

        public void toBytes(FriendlyByteBuf buf){
            buf.writeLong(date.toEpochDay());
            buf.writeInt(section);
            buf.writeBoolean(off);
        }

        public void handle(Supplier<NetworkEvent.Context> ctx){
            // The work is queued onto the main thread. A null sender means the packet did not come
            // from a client, so it is ignored.
            ctx.get().enqueueWork(() -> {
                ServerPlayer serverPlayer = ctx.get().getSender();
                if(serverPlayer != null) {
                    PacketHandlers.handleOpenMenu(serverPlayer, date, section, off);
                }
            });
            ctx.get().setPacketHandled(true);
        }

    }

    /**
     * Same layout as OpenMenuPacket without the date: section, then off, in that order in both
     * directions.
     */
    public static class BuyEntryPacket {

        int section;
        boolean off;

        public BuyEntryPacket(int section, boolean off) {
            this.section = section;
            this.off = off;
        }

        public BuyEntryPacket(FriendlyByteBuf buf){
            this.section = buf.readInt();
            this.off = buf.readBoolean();
        }

        public void toBytes(FriendlyByteBuf buf){
            buf.writeInt(section);
            buf.writeBoolean(off);
        }

        public void handle(Supplier<NetworkEvent.Context> ctx){
            ctx.get().enqueueWork(() -> {
                ServerPlayer serverPlayer = ctx.get().getSender();
                if(serverPlayer != null) {
                    PacketHandlers.handleBuyEntry(serverPlayer, section, off);
                }
            });
            ctx.get().setPacketHandled(true);
        }

    }



}
