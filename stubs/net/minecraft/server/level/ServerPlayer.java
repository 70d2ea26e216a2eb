// Stand-in for Minecraft 1.20.1 (stubs/).
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {

    public final MinecraftServer f_8924_;
    private GameType gameMode = GameType.SURVIVAL;
    private int containerCounter;

    public ServerPlayer(MinecraftServer pServer, GameProfile pGameProfile) {
        super(pGameProfile);
        this.f_8924_ = pServer;
    }

    @Override
    public boolean m_7500_() {
        return gameMode == GameType.CREATIVE;
    }

    public void m_143403_(GameType pGameMode) {
        this.gameMode = pGameMode;
    }

    // Players stand in the overworld, where what they drop lands.
    public ItemEntity m_36176_(ItemStack pStack, boolean pIncludeThrowerName) {
        if (pStack.m_41619_()) {
            return null;
        }
        ItemEntity entity = new ItemEntity(pStack);
        // Minecraft adds the dropped item to the player's own level, at the player's position.
        f_8924_.m_129783_().m_7967_(entity);
        return entity;
    }

    public int nextContainerCounter() {
        return containerCounter = containerCounter % 100 + 1;
    }

    // This JVM's one client plays the player it logged in as; other players have no client here.
    public boolean onThisClient() {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        return player != null && player.m_20148_().equals(m_20148_());
    }
}
