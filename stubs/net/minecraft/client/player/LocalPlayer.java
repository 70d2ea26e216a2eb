// Stand-in for Minecraft 1.20.1 (stubs/).
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {

    public LocalPlayer(GameProfile pGameProfile) {
        super(pGameProfile);
    }

    /**
     * Always false here, whereas Minecraft reads the game mode.
     */
    @Override
    public boolean m_7500_() {
        return false;
    }
}
