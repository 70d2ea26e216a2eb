/*
 * Helpers shared by every test class: start a server with one player, build entries of the mod's
 * shop item and click by pixel. server is static, so each start replaces the server that later
 * PacketHandlers lookups in the tests use.
 */
package dev.pelbedex.cosmosshop;

import dev.pelbedex.cosmosshop.util.Quality;
import dev.pelbedex.cosmosshop.util.ShopEntry;

import host.Start;

import java.util.Arrays;
import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

// Plays the client as a player does: right-clicks the shop and clicks where ShopScreen lays out its widgets in the 640 x 360 window.
final class Game {

    static final Minecraft MC = Minecraft.m_91087_();
    /**
     * Edges of the ShopScreen panel; every click below is an offset from them.
     */
    static final int LEFT = 113, TOP = 93, RIGHT = 527, BOTTOM = 267;

    static MinecraftServer server;

    static ServerPlayer start(boolean pOp) {
        server = Start.startServer(new HashMap<>());
        return Start.login(server, pOp ? "Operador" : "Jogador", pOp);
    }

    static Item shopItem() {
        return net.minecraftforge.registries.ForgeRegistries.ITEMS.getValue(new ResourceLocation(CosmosShop.MOD_ID, "shop"));
    }

    static ShopEntry entry(String pTitle, int pPrice, int... pCounts) {
        // Each count becomes one stack of the shop item, all at quality RARO: entry("Estrela", 10,
        // 2, 3) costs 10 and holds stacks of 2 and 3.
        return new ShopEntry(Quality.RARO, pTitle, pPrice, Arrays.stream(pCounts).mapToObj(count -> new ItemStack(shopItem(), count)).toArray(ItemStack[]::new));
    }

    static void openShop() {
        BlockState state = CosmosShop.SHOP.get().m_49966_();
        state.m_60734_().m_6227_(state, new Level(true), new BlockPos(0, 64, 0), MC.f_91074_, InteractionHand.MAIN_HAND, new BlockHitResult());
    }

    static boolean click(int pX, int pY) {
        // With no screen open MC.f_91080_ is null and this throws.
        return MC.f_91080_.m_6375_(pX, pY, 0);
    }

    // Sections 0 to 2 stand from the left edge, 3 to 5 from the right one
    private static int sectionX(int pSection) {
        // Section 1 starts at 113 + 69 = 182; section 4 at 527 - 64 - 69 = 394.
        return pSection < 3 ? LEFT + 69 * pSection : RIGHT - 64 - 69 * (pSection - 3);
    }

    static boolean clickMain(int pSection) {
        return click(sectionX(pSection) + 1, TOP + 50);
    }

    static boolean clickOff(int pSection) {
        return click(sectionX(pSection) + 1, BOTTOM - 1);
    }

    static boolean clickConfig() {
        // Config is at (512, 70) and the rocket at (114, 70), both 23 pixels above the panel.
        return click(RIGHT - 15, TOP - 23);
    }

    static boolean clickRocket() {
        return click(LEFT + 1, TOP - 23);
    }
}
