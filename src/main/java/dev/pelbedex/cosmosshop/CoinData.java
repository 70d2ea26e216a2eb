/*
 * Stores each player's coin balance by UUID as saved data and sends balances to clients. Every
 * change goes through setCoins, which stores the value, calls m_77762_ and then runs sync.
 * addCoins and removeCoins read the current balance and write the result back through setCoins.
 * m_7176_ and create convert the map to and from a tag that holds one integer per UUID string. The
 * nested Packet carries a single balance to the client.
 */
package dev.pelbedex.cosmosshop;

import dev.pelbedex.cosmosshop.client.PacketHandlersClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.server.ServerLifecycleHooks;

import org.jetbrains.annotations.NotNull;

public class CoinData extends SavedData {

    /**
     * A player with no entry reads as 0. Entries are only ever put, never removed.
     */
    private final HashMap<UUID, Integer> coins = new HashMap<>();

    public int getCoins(UUID player) {
        return coins.getOrDefault(player, 0);
    }

    public void setCoins(UUID player, int coins) {
        this.coins.put(player, coins);
        m_77762_();
        sync();
    }

    public void addCoins(UUID player, int coins) {
        int current = getCoins(player);
        setCoins(player, current+coins);
    }

    public void removeCoins(UUID player, int coins) {
        int current = getCoins(player);
        // The result is clamped at zero: a balance of 5 minus 8 gives max(0, -3) = 0, so the
        // balance never goes negative here.
        setCoins(player, Math.max(0, current-coins));
    }

    // Sends every online player their own coin balance.
    private void sync(){
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        List<ServerPlayer> playerList = server.m_6846_().m_11314_();
        for(ServerPlayer player: playerList) {
            // Each packet holds only the recipient's own balance, looked up by the player's
            // m_20148_() value, so a single change sends one packet per online player.
            CosmosShop.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new Packet(coins.getOrDefault(player.m_20148_(), 0)));
        }
    }

    @Override @NotNull
    public CompoundTag m_7176_(@NotNull CompoundTag pCompoundTag) {
        for(Map.Entry<UUID, Integer> entry : coins.entrySet()){
            pCompoundTag.m_128405_(entry.getKey().toString(), entry.getValue());
        }
        return pCompoundTag;
    }

    public static CoinData create(@NotNull CompoundTag pCompoundTag) {
        CoinData coinData = new CoinData();
        for(String uuidKey: pCompoundTag.m_128431_()) {
            int coins = pCompoundTag.m_128451_(uuidKey);
            try{
                // UUID.fromString rejects malformed keys. Those keys are logged and skipped, so
                // the remaining entries still load.
                coinData.coins.put(UUID.fromString(uuidKey), coins);
            }catch (IllegalArgumentException exception){
                CosmosShop.LOGGER.error("[Cosmos Shop] Error while loading coin data from {}", uuidKey);
            }
        }
        return coinData;
    }

    public static class Packet {

        private final int coins;

        public Packet(int coins) {
            this.coins = coins;
        }

        public Packet(FriendlyByteBuf pBuffer) {
            coins = pBuffer.readInt();
        }

        public void toBytes(FriendlyByteBuf pBuffer) {
            pBuffer.writeInt(coins);
        }

        public void handle(Supplier<NetworkEvent.Context> ctx) {
            ctx.get().enqueueWork(() -> {
                // A null sender means the server sent the packet, so only the receiving client
                // acts on it. On the server dist the branch does nothing.
                if(ctx.get().getSender() == null){
                    DistExecutor.unsafeRunForDist(() -> () -> PacketHandlersClient.handleCoinData(coins), () -> () -> "");
                }
            });
            // The packet is marked handled whether or not the queued work acted on it.
            ctx.get().setPacketHandled(true);
        }

    }

}
