// Stand-in for Minecraft 1.20.1 (stubs/).
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.flag.FeatureFlagSet;

public class MenuType<T extends AbstractContainerMenu> {

    private final MenuSupplier<T> constructor;

    /**
     * Ignores pRequiredFeatures, which the real menu type stores.
     */
    public MenuType(MenuSupplier<T> pConstructor, FeatureFlagSet pRequiredFeatures) {
        this.constructor = pConstructor;
    }

    public T m_39985_(int pContainerId, Inventory pInventory) {
        return constructor.create(pContainerId, pInventory);
    }

    public interface MenuSupplier<T extends AbstractContainerMenu> {
        T create(int pContainerId, Inventory pInventory);
    }
}
