/*
 * Draws the player's coin balance beside the hotbar every frame and counts client ticks. The
 * overlay handler acts only after the hotbar layer renders, nesting pose pushes so a scaled coin
 * icon and its shadow sit beside unscaled text showing CosmosShopClient.COINS. The tick handler
 * advances CosmosShopClient.CLIENT_TICK.
 */
package dev.pelbedex.cosmosshop.client;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "cosmosshop", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EventsClient {

    private static final ResourceLocation WIDGETS = new ResourceLocation("cosmosshop", "textures/gui/shop_widgets.png");

    @SubscribeEvent
    public static void onClientOverlay(RenderGuiOverlayEvent.Post e) {
        if(e.getOverlay() == VanillaGuiOverlay.HOTBAR.type()) {
            Minecraft mc = Minecraft.m_91087_();
            Font font = mc.f_91062_;
            int width = mc.m_91268_().m_85445_();
            int height = mc.m_91268_().m_85446_();
            GuiGraphics graphics = e.getGuiGraphics();
            PoseStack matrix = graphics.m_280168_();
            ResourceLocation minercraftory = new ResourceLocation("cosmosshop", "minercraftory");
            Component coins = Component.m_237113_(String.valueOf(CosmosShopClient.COINS)).m_130938_(style -> style.m_131150_(minercraftory));
            matrix.m_85836_();
            // The anchor sits just past the right end of the centred vanilla hotbar, 17 pixels
            // above the screen bottom; every draw below is relative to it.
            matrix.m_252880_((width / 2f) + 92, height-17, 0);
            matrix.m_85836_();
            // At 0.2 scale the 64-pixel texture region draws about 12.8 pixels wide, and the 4,4
            // offset below becomes under one screen pixel.
            matrix.m_85841_(0.2f, 0.2f, 0.2f);
            // A dark-tinted copy offset by 4,4 serves as a drop shadow under the yellow-tinted
            // icon drawn next.
            RenderSystem.setShaderColor(0.3f, 0.3f, 0.3f, 1);
            graphics.m_280218_(WIDGETS, 4, 4, 192, 64, 64, 64);
            RenderSystem.setShaderColor(1f, 1f, 0f, 1);
            graphics.m_280218_(WIDGETS, 0, 0, 192, 64, 64, 64);
            // Popping the scale first keeps the text at normal size while it still uses the
            // translated anchor; each push here needs a matching pop.
            matrix.m_85849_();
            graphics.m_280614_(font, coins, 14, 4, 14004042, true);
            matrix.m_85849_();
        }
    }


    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent e) {
        // Counting only the END phase gives one increment per tick.
        if(e.phase == TickEvent.Phase.END) {
            CosmosShopClient.CLIENT_TICK++;
        }
    }

}
