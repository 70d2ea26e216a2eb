// Stand-in for Minecraft 1.20.1 (stubs/).
// The integrated server: its players and its overworld, started from the world's saved data.
package net.minecraft.server;

import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {

    private final PlayerList playerList = new PlayerList();
    private final ServerLevel overworld;

    public MinecraftServer(Map<String, CompoundTag> pWorldData) {
        this.overworld = new ServerLevel(new DimensionDataStorage(pWorldData));
    }

    public PlayerList m_6846_() {
        return playerList;
    }

    public ServerLevel m_129783_() {
        return overworld;
    }

    /**
     * Only posts the two tick phases, whereas Minecraft ticks its levels and connections between
     * them.
     */
    public void tickServer() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }
}
