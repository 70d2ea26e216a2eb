/*
 * On login, sends the player two packets over CosmosShop.CHANNEL, built from shop and coin data
 * fetched through PacketHandlers. The first holds the shop contents and whether the player is an
 * operator, and the second holds that player's own coin count. At the end of each server tick it
 * calls updateDate on the shop data.
 */
package dev.pelbedex.cosmosshop;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.server.ServerLifecycleHooks;

@Mod.EventBusSubscriber(modid = "cosmosshop", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class Events {

    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent e) {
        if(e.getEntity() instanceof ServerPlayer player) {
            MinecraftServer server = player.f_8924_;
            boolean op = server.m_6846_().m_11303_(player.m_36316_());
            CosmosShop.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new ShopData.Packet(PacketHandlers.getShopData(server), op));
            CosmosShop.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new CoinData.Packet(PacketHandlers.getCoinData(server).getCoins(player.m_20148_())));
        }
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent e) {
        // ServerTickEvent is posted once for START and once for END, so this check keeps
        // updateDate to a single call per tick.
        if(e.phase == TickEvent.Phase.END) {
            PacketHandlers.getShopData(ServerLifecycleHooks.getCurrentServer()).updateDate();
        }
    }

}
