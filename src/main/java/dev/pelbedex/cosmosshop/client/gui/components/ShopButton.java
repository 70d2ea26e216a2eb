/*
 * A shop slot tile showing a ShopEntry: a quality-tinted background, item stacks cycling with the
 * client tick, a wrapped title and a price with a coin icon. Pressing it asks the server to open
 * the slot's config menu, opens a ConfirmScreen for buying, or does nothing for previews. Indexes
 * at or past ShopData.SHOP_SIZE address a second slot range, sent with an offset flag. The parent
 * must be a Screen that also supplies a Font.
 */
package dev.pelbedex.cosmosshop.client.gui.components;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import dev.pelbedex.cosmosshop.CosmosShop;
import dev.pelbedex.cosmosshop.ShopData;
import dev.pelbedex.cosmosshop.client.CosmosShopClient;
import dev.pelbedex.cosmosshop.client.gui.screen.ConfirmScreen;
import dev.pelbedex.cosmosshop.util.FontProvider;
import dev.pelbedex.cosmosshop.util.ShopEntry;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class ShopButton<T extends Screen & FontProvider> extends Button {

    private static final ResourceLocation WIDGETS = new ResourceLocation("cosmosshop", "textures/gui/shop_widgets.png");

    private final T parent;
    private final LocalDate date;
    private final int index;
    private final Type type;
    private final ShopEntry shopEntry;

    public ShopButton(T parent, LocalDate date, int index, Type type, int pX, int pY, ShopEntry shopEntry) {
        super(pX, pY, type.width, type.height, Component.m_237119_(), (button) -> ((ShopButton<?>)button).press(), f_252438_);
        this.parent = parent;
        this.date = date;
        this.index = index;
        this.type = type;
        // A null entry falls back to ShopEntry.getDefault(), so rendering reads the entry without
        // null checks.
        this.shopEntry = shopEntry != null ? shopEntry : ShopEntry.getDefault();
    }

    public void press() {
        boolean config = type == Type.CONFIG_BIG || type == Type.CONFIG_SMALL;
        // Example: index SHOP_SIZE+2 becomes slot 2 with off true, while index 2 stays slot 2 with
        // off false.
        boolean off = index >= ShopData.SHOP_SIZE;
        int i = off ? index-ShopData.SHOP_SIZE : index;
        if(config) {
            CosmosShop.CHANNEL.sendToServer(new CosmosShop.OpenMenuPacket(date, i, off));
        }else if(type != Type.PREVIEW) {
            Minecraft.m_91087_().m_91152_(new ConfirmScreen(parent, shopEntry, i, off));
        }
    }

    @Override
    protected void m_87963_(@NotNull GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        PoseStack matrix = guiGraphics.m_280168_();
        boolean config = type == Type.CONFIG_BIG || type == Type.CONFIG_SMALL;
        // Channels are unpacked to 0–1 floats; for 0x333333 each is 51/255 = 0.2, giving config
        // tiles a grey tint.
        int color = config ? 0x333333 : shopEntry.quality().getColor();
        float red = ((color >> 16) & 0xFF) / 255f;
        float green = ((color >> 8) & 0xFF) / 255f;
        float blue = (color & 0xFF) / 255f;
        RenderSystem.setShaderColor(red, green, blue, this.f_93625_);
        guiGraphics.m_280218_(WIDGETS, m_252754_(), m_252907_(), type.u, type.v, m_5711_(), m_93694_());
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
        ItemStack[] stacks = shopEntry.stacks();
        // Each stack shows for 20 ticks in turn; with 3 stacks at tick 45, 45/20 = 2 and 2 % 3 = 2
        // picks the third.
        ItemStack stack = stacks[(CosmosShopClient.CLIENT_TICK/20)%stacks.length];
        matrix.m_85836_();
        // Height-64 tiles draw the 16-pixel item at 2x (32 pixels) and taller tiles at 3.5x (56);
        // the translation centres it across and lifts it 10 above centre.
        float scale = type.height == 64 ? 2f : 3.5f;
        float size = 16f*scale;
        matrix.m_252880_(m_252754_()+(m_5711_()/2f)-(size/2f), m_252907_()+(m_93694_()/2f)-(size/2f)-10, 0);
        matrix.m_85841_(scale, scale, 1.0f);
        guiGraphics.m_280480_(stack, 0, 0);
        matrix.m_85849_();

        matrix.m_85836_();
        // The z offset of 300 makes the title, price and overlay draw over the scaled item.
        matrix.m_252880_(0, 0, 300);
        ResourceLocation font = new ResourceLocation("cosmosshop", "minercraftory");
        int middle = m_252754_()+(m_5711_()/2);
        int bottom = m_252907_()+m_93694_();
        Component title = Component.m_237113_(shopEntry.title()).m_130938_(style -> style.m_131150_(font));
        // The title wraps at 64 pixels, and its gradient background grows 10 pixels per line;
        // lines start at bottom-16-10*n and step down by 10, leaving the lowest 15 pixels for the
        // price bar.
        List<FormattedCharSequence> wrapped = parent.getFont().m_92923_(title, 64);
        guiGraphics.m_280024_(m_252754_(), m_252907_()+m_93694_()-21-10*wrapped.size(), m_252754_()+m_5711_(), m_252907_()+m_93694_()-15, 0xAA000000, 0x66000000);
        for(int i = 0; i < wrapped.size(); i++) {
            FormattedCharSequence text = wrapped.get(i);
            int textWidth = parent.getFont().m_92724_(text);
            guiGraphics.m_280649_(parent.getFont(), text, middle-(textWidth/2), (bottom-16-10*wrapped.size())+(10*i), 16777215, false);
        }

        guiGraphics.m_280509_(m_252754_(), m_252907_()+m_93694_()-15, m_252754_()+m_5711_(), m_252907_()+m_93694_(), 0xFF000000);

        Component price = Component.m_237113_(String.valueOf(shopEntry.price())).m_130938_(style -> style.m_131150_(font));
        // Text width plus 12 for the icon and 4 of spacing, so icon and text centre together; for
        // text 20 wide this is 36, placing the icon at middle-20 and the text at middle-4.
        int priceWidth = parent.getFont().m_92852_(price)+12+4;

        matrix.m_85836_();
        matrix.m_252880_( m_252754_()+(m_5711_()/2f)-(priceWidth/2f)-2, 0, 0);
        // At 0.2 scale the y is multiplied by 5, so the icon lands 14 above the tile bottom; its x
        // comes from the translation instead.
        matrix.m_85841_(0.2f, 0.2f, 0.2f);
        guiGraphics.m_280218_(WIDGETS, 0, (m_252907_()+f_93619_-14)*5, 192, 64, 64, 64);
        matrix.m_85849_();

        guiGraphics.m_280614_(parent.getFont(), price, middle+12-(priceWidth/2)+2, bottom-11, 14004042, false);

        if(f_93622_) {
            guiGraphics.m_280509_(m_252754_(), m_252907_(), m_252754_()+m_5711_(), m_252907_()+m_93694_(), 0x66FFFFFF);
            List<FormattedCharSequence> tooltip = new ArrayList<>();
            if(config) {
                tooltip.add(Component.m_237113_("Clique para configurar").m_7532_());
            }else{
                tooltip.add(Component.m_237113_("Clique para comprar").m_7532_());
            }
            parent.m_257959_(tooltip);
        }

        matrix.m_85849_();
    }

    public enum Type {

        /**
         * Width, height and texture u,v of each tile; CONFIG_BIG, PREVIEW and BIG share one
         * region, CONFIG_SMALL and SMALL another, and config types differ only in tint and press
         * behaviour.
         */
        CONFIG_BIG(64, 128, 0, 0),
        CONFIG_SMALL(64, 64, 64, 0),
        PREVIEW(64, 128, 0, 0),
        BIG(64, 128, 0, 0),
        SMALL(64, 64, 64, 0);

        private final int width;
        private final int height;
        private final int u;
        private final int v;

        Type(int width, int height, int u, int v) {
            this.width = width;
            this.height = height;
            this.u = u;
            this.v = v;
        }
    }

}
