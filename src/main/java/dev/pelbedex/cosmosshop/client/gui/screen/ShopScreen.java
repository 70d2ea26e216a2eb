/*
 * Draws the daily shop as a row of section buttons for a date, in either browse mode or config
 * mode. m_7856_ builds all widgets from CosmosShopClient.CLIENT_SHOP_DATA for the current date.
 * Toggling config, moving the date and pressing or releasing shift each change a field and then
 * call m_267719_ to rebuild. In config mode two arrow buttons step the date one day at a time, and
 * shift-held changes which sections split into a main slot and an off slot.
 */
package dev.pelbedex.cosmosshop.client.gui.screen;

import dev.pelbedex.cosmosshop.ShopData;
import dev.pelbedex.cosmosshop.client.CosmosShopClient;
import dev.pelbedex.cosmosshop.client.gui.components.ConfigButton;
import dev.pelbedex.cosmosshop.client.gui.components.RocketButton;
import dev.pelbedex.cosmosshop.client.gui.components.ShopButton;
import dev.pelbedex.cosmosshop.util.FontProvider;
import dev.pelbedex.cosmosshop.util.ShopSection;

import java.time.LocalDate;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;
import org.lwjgl.glfw.GLFW;

public class ShopScreen extends Screen implements FontProvider {

    private static final ResourceLocation WIDGETS = new ResourceLocation("cosmosshop", "textures/gui/shop_widgets.png");

    public static final int LENGTH_WIDTH = 414;
    public static final int LENGTH_HEIGHT = 175;

    private boolean config;
    private LocalDate date;

    private boolean shift = false;

    private int left;
    private int right;
    private int top;
    private int bottom;

    /**
     * Opens in browse mode on the date held in the client shop data.
     */
    public ShopScreen() {
        this(false, CosmosShopClient.CLIENT_SHOP_DATA.getDate());
    }

    public ShopScreen(boolean config, LocalDate date) {
        super(Component.m_237119_());
        this.config = config;
        this.date = date;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();

        int centerX = this.f_96543_/2;
        int centerY = this.f_96544_/2;

        // Frame is 414x174 around the centre, matching LENGTH_WIDTH.
        left = centerX-207;
        right = centerX+207;
        top = centerY-87;
        bottom = centerY+87;

        m_142416_(new RocketButton(this, true, left, top - 24, button -> m_7379_()));
        // The mode toggle appears only when CosmosShopClient.CAN_CONFIG is true.
        if(CosmosShopClient.CAN_CONFIG) {
            m_142416_(new ConfigButton(this, config ? ConfigButton.Mode.RETURN : ConfigButton.Mode.CONFIG, right - 16, top - 24, button -> {
                config = !config;
                m_267719_();
            }));
        }

        if(config) {
            m_142416_(new RocketButton(this, true, this.f_96543_/2 - 48, top - 14, button -> {
                date = date.minusDays(1L);
                m_267719_();
            }));
            m_142416_(new RocketButton(this, false, this.f_96543_/2 + 32, top - 14, button -> {
                date = date.plusDays(1L);
                m_267719_();
            }));
        }

        // Section buttons are added only when both f_96541_ and its f_91074_ are non-null;
        // otherwise only the header buttons exist.
        if(f_96541_ != null && f_96541_.f_91074_ != null) {

            ShopData data = CosmosShopClient.CLIENT_SHOP_DATA;

            int leftOffset = 0;
            int rightOffset = 0;
            for (int i = 0; i < ShopData.SHOP_SIZE; i++) {
                ShopSection section = data.getSection(date, i);
                // Sections 0 to 2 are placed from the left edge, stepping 69 to the right (left,
                // left+69, left+138). Later sections start at right-64 and step 69 to the left
                // (right-64, right-133, ...).
                if (i < 3) {
                    // A single big button is used when, in config mode, the main entry is empty or
                    // shift is up and there is no off entry, or when browsing with no off entry.
                    // Holding shift in config therefore splits a section that has a main entry,
                    // exposing its off slot.
                    if ((config && section.mainEntry().isEmpty()) || (config && !shift && section.offEntry() == null) || (section.offEntry() == null && !config)) {
                        m_142416_(new ShopButton<>(this, date, i, config ? ShopButton.Type.CONFIG_BIG : ShopButton.Type.BIG, left + leftOffset, top + 32 + 10 + 2, section.mainEntry()));
                    } else {
                        m_142416_(new ShopButton<>(this, date, i, config ? ShopButton.Type.CONFIG_SMALL : ShopButton.Type.SMALL, left + leftOffset, top + 32 + 10, section.mainEntry()));
                        // The off slot is indexed i + SHOP_SIZE, which keeps its index distinct
                        // from every main slot.
                        m_142416_(new ShopButton<>(this, date, i + ShopData.SHOP_SIZE, config ? ShopButton.Type.CONFIG_SMALL : ShopButton.Type.SMALL, left + leftOffset, bottom - 64, section.offEntry()));
                    }
                    leftOffset += 69;
                } else {
                    if ((config && section.mainEntry().isEmpty()) || (config && !shift && section.offEntry() == null) || (section.offEntry() == null && !config)) {
                        m_142416_(new ShopButton<>(this, date, i, config ? ShopButton.Type.CONFIG_BIG : ShopButton.Type.BIG, right - 64 + rightOffset, top + 32 + 10 + 2, section.mainEntry()));
                    } else {
                        m_142416_(new ShopButton<>(this, date, i, config ? ShopButton.Type.CONFIG_SMALL : ShopButton.Type.SMALL, right - 64 + rightOffset, top + 32 + 10, section.mainEntry()));
                        m_142416_(new ShopButton<>(this, date, i + ShopData.SHOP_SIZE, config ? ShopButton.Type.CONFIG_SMALL : ShopButton.Type.SMALL, right - 64 + rightOffset, bottom - 64, section.offEntry()));
                    }
                    rightOffset -= 69;
                }
            }
        }
    }

    @Override
    public void m_267719_() {
        super.m_267719_();
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // Holding shift changes the section layout, so the widgets are rebuilt
        if(!shift && (keyCode == GLFW.GLFW_KEY_LEFT_SHIFT || keyCode == GLFW.GLFW_KEY_RIGHT_SHIFT)) {
            shift = true;
            m_267719_();
        }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean m_7920_(int keyCode, int scanCode, int modifiers) {
        // Releasing shift clears the flag and rebuilds back to the unshifted layout.
        if(shift && (keyCode == GLFW.GLFW_KEY_LEFT_SHIFT || keyCode == GLFW.GLFW_KEY_RIGHT_SHIFT)) {
            shift = false;
            m_267719_();
        }
        return super.m_7920_(keyCode, scanCode, modifiers);
    }


    @Override
    public void m_88315_(@NotNull GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        graphics.m_280024_(0, 0, this.f_96543_, this.f_96544_, -299027847, -300738015);
        graphics.m_280509_(left, top + 34, right, top + 36, -1);

        // Browse mode shows a 256x64 banner cut from v = 128 of WIDGETS; config mode shows a label
        // and the ISO date being edited instead.
        if(!config) {
            graphics.m_280218_(WIDGETS, this.f_96543_ / 2 - 128, top - 32, 0, 128, 256, 64);
        }else{
            graphics.m_280137_(f_96547_, "Loja do Dia", this.f_96543_/2, top - 19, 0xFFFFFF);
            graphics.m_280137_(f_96547_, date.toString(), this.f_96543_/2, top - 9, 0xFFFFFF);
        }

        graphics.m_280509_(left, bottom + 5, right, bottom + 7, -1);


        // Called last, so the widgets are drawn over the background and lines.
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }


    @Override
    public boolean m_7043_() {
        return false;
    }

    @Override
    public Font getFont() {
        return f_96547_;
    }

}
