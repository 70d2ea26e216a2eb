// Stand-in for Minecraft 1.20.1 (stubs/).
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class MenuScreens {

    private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

    public static <M extends AbstractContainerMenu, U extends Screen> void m_96206_(MenuType<? extends M> pType, ScreenConstructor<M, U> pFactory) {
        // Overwrites silently; the real class throws IllegalStateException on a duplicate.
        SCREENS.put(pType, pFactory);
    }

    // Builds the client's own copy of the menu and opens the screen bound to its type.
    @SuppressWarnings("unchecked")
    public static <T extends AbstractContainerMenu> void m_96201_(MenuType<T> pType, Minecraft pMinecraft, int pContainerId, Component pTitle) {
        ScreenConstructor<T, ?> factory = (ScreenConstructor<T, ?>) SCREENS.get(pType);
        // Unbound types are skipped silently; the real class also logs a warning.
        if (factory != null) {
            Inventory inventory = pMinecraft.f_91074_.m_150109_();
            T menu = pType.m_39985_(pContainerId, inventory);
            pMinecraft.f_91074_.f_36096_ = menu;
            pMinecraft.m_91152_(factory.create(menu, inventory, pTitle));
        }
    }

    public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen> {
        U create(T pMenu, Inventory pInventory, Component pTitle);
    }
}
