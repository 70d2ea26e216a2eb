/*
 * Shows a purchase confirmation panel for one shop entry, with a Cancel area and a Confirm area.
 * m_7856_ computes the panel origin (x, y), and both m_88315_ and m_6375_ measure their hit areas
 * from that origin, so it must run before either of them. Clicking Cancel passes the parent screen
 * to f_96541_.m_91152_. Clicking Confirm sends a BuyEntryPacket carrying section and off, then
 * calls m_7379_. While drawing, the item icon cycles through the entry's stacks based on the
 * client tick.
 */
package dev.pelbedex.cosmosshop.client.gui.screen;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import dev.pelbedex.cosmosshop.CosmosShop;
import dev.pelbedex.cosmosshop.client.CosmosShopClient;
import dev.pelbedex.cosmosshop.util.ShopEntry;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class ConfirmScreen extends Screen {

    /**
     * TEXTURE holds the 175x108 background, and the hover highlights sit directly below it at v =
     * 108.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("cosmosshop", "textures/gui/shop_confirm.png");
    private static final ResourceLocation WIDGETS = new ResourceLocation("cosmosshop", "textures/gui/shop_widgets.png");

    private final Screen parent;
    private final ShopEntry shopEntry;
    private final int section;
    private final boolean off;

    private final int backgroundWidth = 175;
    private final int backgroundHeight = 108;

    private int x = 0;
    private int y = 0;


    /**
     * section and off are not read here; they are only forwarded in the BuyEntryPacket.
     */
    public ConfirmScreen(Screen parent, ShopEntry shopEntry, int section, boolean off) {
        super(Component.m_237119_());
        this.parent = parent;
        this.shopEntry = shopEntry;
        this.section = section;
        this.off = off;
    }


    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Centres the panel: if f_96543_ is 400, x = (400 - 175) / 2 = 112, and integer division
        // drops any odd remainder.
        this.x = (this.f_96543_ - backgroundWidth) / 2;
        this.y = (this.f_96544_ - backgroundHeight) / 2;
    }

    @Override
    public boolean m_6375_(double pMouseX, double pMouseY, int pButton) {
        // Cancel hit box covers x+21..x+81 and y+75..y+95, with both ends inclusive; the mouse
        // doubles are truncated to int first.
        if((int) pMouseX >= x+21 && (int) pMouseX <= x+21+60 && (int) pMouseY >= y+75 && (int) pMouseY <= y+75+20){
            if(f_96541_ != null) {
                f_96541_.m_91106_().m_120367_(SimpleSoundInstance.m_263171_(SoundEvents.f_12490_, 1.0F));
                f_96541_.m_91152_(parent);
            }
            // Returns true even when f_96541_ is null, so the click is treated as handled either
            // way.
            return true;
        }
        else if((int) pMouseX >= x+95 && (int) pMouseX <= x+95+60 && (int) pMouseY >= y+75 && (int) pMouseY <= y+75+20){
            if(f_96541_ != null) {
                f_96541_.m_91106_().m_120367_(SimpleSoundInstance.m_263171_(SoundEvents.f_12490_, 1.0F));
            }
            CosmosShop.CHANNEL.sendToServer(new CosmosShop.BuyEntryPacket(section, off));
            m_7379_();
            return true;
        }
        // Clicks outside both hit boxes fall through to the inherited handling.
        return super.m_6375_(pMouseX, pMouseY, pButton);
    }


    @Override
    public void m_88315_(@NotNull GuiGraphics graphics, int mouseX, int mouseY, float delta) {
        graphics.m_280024_(0, 0, this.f_96543_, this.f_96544_, -299027847, -300738015);

        graphics.m_280218_(TEXTURE, x, y, 0, 0, backgroundWidth, backgroundHeight);

        super.m_88315_(graphics, mouseX, mouseY, delta);

        graphics.m_280653_(f_96547_, Component.m_237113_("Confirme sua compra"), x + 87, y + 9, 0xFFFFFF);

        ItemStack[] stacks = shopEntry.stacks();
        // Moves to the next stack every 20 ticks: with 3 stacks at tick 130, 130 / 20 = 6 and 6 %
        // 3 = 0. stacks must be non-empty, because a zero length makes the modulo throw.
        ItemStack stack = stacks[(CosmosShopClient.CLIENT_TICK / 20) % stacks.length];

        graphics.m_280480_(stack, x+1+13, y+1+18);
        // The title is coloured with the colour of the entry's quality.
        graphics.drawString(f_96547_, Component.m_237113_(shopEntry.title()).m_130938_(s -> s.m_178520_(shopEntry.quality().getColor())).m_7532_(), x+33f, y+5.5f+19f, 0xFFFFFF, false);

        graphics.m_280137_(f_96547_, "Comprando por", x + 87, y+37+2, 0xFFFFFF);

        PoseStack matrix = graphics.m_280168_();
        matrix.m_85836_();
        // The translate and scale sit between the paired matrix calls, so the 0.2 scale applies
        // only to this icon; the 64x64 region therefore covers about 12.8 pixels.
        matrix.m_252880_(x + 2.5f + 33f, y + 2.5f + 50f, 0);
        matrix.m_85841_(0.2f, 0.2f, 0.2f);
        graphics.m_280218_(WIDGETS, 0, 0, 192, 64, 64, 64);
        matrix.m_85849_();

        graphics.drawString(f_96547_, String.valueOf(shopEntry.price()), x + 19 + 33f, y + 5.5f +50f, 0xFFFFFF, false);

        RenderSystem.setShaderTexture(0, TEXTURE);
        // Uses the same bounds as the click test, so the highlight matches exactly what a click
        // would hit.
        if(mouseX >= x+21 && mouseX <= x+21+60 && mouseY >= y+75 && mouseY <= y+75+20) {
            graphics.m_280218_(TEXTURE, x+21, y+75, 0, 108, 60, 20);
        }else if(mouseX >= x+95 && mouseX <= x+95+60 && mouseY >= y+75 && mouseY <= y+75+20) {
            graphics.m_280218_(TEXTURE, x+95, y+75, 60, 108, 60, 20);
        }
        // The labels are drawn after the highlight, so they stay visible on top of it.
        graphics.m_280137_(f_96547_, "Cancelar", x+21+30, y+76+4, 0xFFFFFF);
        graphics.m_280137_(f_96547_, "Confirmar", x+95+30, y+76+4, 0xFFFFFF);
    }

    @Override
    public boolean m_7043_() {
        return false;
    }

}
