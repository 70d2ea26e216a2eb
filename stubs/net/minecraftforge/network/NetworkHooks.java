// Stand-in for Forge 47 (stubs/).
package net.minecraftforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.client.gui.screens.MenuScreens;

public class NetworkHooks {

    // The server opens the menu; the player's client then opens its own copy with the screen bound to its type.
    public static void openScreen(ServerPlayer pPlayer, MenuProvider pContainerSupplier) {
        // Forge first closes any menu the player has open, which this stub does not do.
        int containerId = pPlayer.nextContainerCounter();
        AbstractContainerMenu menu = pContainerSupplier.createMenu(containerId, pPlayer.m_150109_(), pPlayer);
        pPlayer.f_36096_ = menu;
        if (pPlayer.onThisClient()) {
            MenuScreens.m_96201_(menu.m_6772_(), Minecraft.m_91087_(), containerId, pContainerSupplier.m_5446_());
        }
    }
}
