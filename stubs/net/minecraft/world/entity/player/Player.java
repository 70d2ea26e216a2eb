// Stand-in for Minecraft 1.20.1 (stubs/).
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class Player extends LivingEntity {

    private final GameProfile gameProfile;
    private final Inventory inventory = new Inventory(this);
    /**
     * Null until set here; vanilla starts it at the player's inventory menu.
     */
    public AbstractContainerMenu f_36096_;

    public Player(GameProfile pGameProfile) {
        super(pGameProfile.id());
        this.gameProfile = pGameProfile;
    }

    public GameProfile m_36316_() {
        return gameProfile;
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public abstract boolean m_7500_();
}
