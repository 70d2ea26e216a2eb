// Stand-in for Minecraft 1.20.1 (stubs/).
package net.minecraft.server.players;

import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {

    private final List<ServerPlayer> players = new ArrayList<>();
    private final Set<UUID> ops = new HashSet<>();

    public List<ServerPlayer> m_11314_() {
        return players;
    }

    public ServerPlayer m_11259_(UUID pUuid) {
        return players.stream().filter(player -> player.m_20148_().equals(pUuid)).findFirst().orElse(null);
    }

    /**
     * Only the op set counts here. Minecraft also counts the single-player owner when cheats are
     * allowed.
     */
    public boolean m_11303_(GameProfile pProfile) {
        return ops.contains(pProfile.id());
    }

    public void op(GameProfile pProfile) {
        ops.add(pProfile.id());
    }

    public void placeNewPlayer(ServerPlayer pPlayer) {
        players.add(pPlayer);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(pPlayer));
    }
}
