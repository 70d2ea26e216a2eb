/*
 * Provides an editor for one shop entry on a given date, with a name box, a numeric price box, a
 * quality cycle button and a live preview. Each edit builds a new ShopEntry from the current
 * values of all three widgets and sends it to the server in a ShopMenu.Packet. Incoming state
 * arrives through setShopEntry, which rebuilds the widgets. The m_267719_ override keeps text-box
 * focus across that rebuild. Other buttons open the shop screen in config mode for the same date,
 * or send a packet that resets the entry to ShopEntry.getDefault().
 */
package dev.pelbedex.cosmosshop.client.gui.screen;

import dev.pelbedex.cosmosshop.CosmosShop;
import dev.pelbedex.cosmosshop.ShopMenu;
import dev.pelbedex.cosmosshop.client.gui.components.ConfigButton;
import dev.pelbedex.cosmosshop.client.gui.components.RocketButton;
import dev.pelbedex.cosmosshop.client.gui.components.ShopButton;
import dev.pelbedex.cosmosshop.util.FontProvider;
import dev.pelbedex.cosmosshop.util.Quality;
import dev.pelbedex.cosmosshop.util.ShopEntry;

import java.time.LocalDate;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

import org.jetbrains.annotations.NotNull;
import org.lwjgl.glfw.GLFW;

public class ShopMenuScreen extends AbstractContainerScreen<ShopMenu> implements FontProvider {

    private static final ResourceLocation TEXTURE = new ResourceLocation("cosmosshop", "textures/gui/shop_menu.png");

    /**
     * Set both here and in setShopEntry; the responders compare against it to decide whether a
     * change is new.
     */
    private ShopEntry shopEntry = ShopEntry.getDefault();
    private LocalDate shopDate = LocalDate.now();

    /**
     * Focus flags that outlive a widget rebuild, because the boxes themselves are recreated.
     */
    boolean titleFocused = false;
    private EditBox titleBox;
    boolean priceFocused = false;
    private EditBox priceBox;
    private CycleButton<Quality> qualityButton;

    private int left;
    private int right;
    private int top;
    private int bottom;

    public ShopMenuScreen(ShopMenu menu, Inventory inventory, Component component) {
        super(menu, inventory, component);
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();

        int centerX = this.f_96543_/2;
        int centerY = this.f_96544_/2;

        // Gives a 414x174 frame around the centre; the 414 width equals ShopScreen.LENGTH_WIDTH.
        left = centerX-207;
        right = centerX+207;
        top = centerY-87;
        bottom = centerY+87;

        m_142416_(new RocketButton(this, true, left, top - 24, button -> {
            assert f_96541_ != null;
            // Opens ShopScreen with config set to true and the date being edited.
            f_96541_.m_91152_(new ShopScreen(true, shopDate));
        }));
        m_142416_(new ConfigButton(this, ConfigButton.Mode.RESET, right - 16, top - 24, button -> {
            CosmosShop.CHANNEL.sendToServer(new ShopMenu.Packet(ShopEntry.getDefault(), shopDate));
        }));

        // Index -1 and Type.PREVIEW mark this as a display-only copy of the shopEntry held when
        // the widgets were built.
        m_142416_(new ShopButton<>(this, LocalDate.now(), -1, ShopButton.Type.PREVIEW, this.f_96543_ / 2 - 184, this.f_96544_ / 2 - 64 + 10, shopEntry));

        titleBox = m_142416_(new EditBox(f_96547_, this.f_96543_ / 2 + 96, this.f_96544_ / 2 - 60 + 20, 110, 20, Component.m_237119_()));
        titleBox.m_94144_(shopEntry.title());
        priceBox = m_142416_(new EditBox(f_96547_, this.f_96543_ / 2 + 96, this.f_96544_ / 2 - 60 + 60, 110, 20, Component.m_237119_()));
        // Accepts only text that Integer.parseInt can read: "42" and "-5" pass, while "", "4a" and
        // "2147483648" fail. The later parseInt calls on this box rely on this rule.
        priceBox.m_94153_(string -> {
            try {
                Integer.parseInt(string);
                return true;
            }catch (NumberFormatException ignored) {
                return false;
            }
        });
        priceBox.m_94144_(String.valueOf(shopEntry.price()));
        qualityButton = m_142416_(new CycleButton.Builder<Quality>(quality -> {
            String qlt = quality.toString().toLowerCase();
            // Lower-cases the enum name and then capitalises its first letter, so ABC would
            // display as Abc.
            qlt = qlt.substring(0, 1).toUpperCase() + qlt.substring(1);
            return Component.m_237113_(qlt).m_130938_(style -> style.m_178520_(quality.getColor()));
        }).m_168961_(Quality.values()).m_168948_(shopEntry.quality())
                .m_168936_(this.f_96543_ / 2 + 96, this.f_96544_ / 2 - 60 + 100, 110, 20, Component.m_237119_(), (button, quality) -> {
                    // Sends only on a real change, so setting the button back to the stored
                    // quality does not echo a packet.
                    if (quality != shopEntry.quality()) {
                        ShopEntry newEntry = new ShopEntry(quality, titleBox.m_94155_(), Integer.parseInt(priceBox.m_94155_()), shopEntry.stacks());
                        CosmosShop.CHANNEL.sendToServer(new ShopMenu.Packet(newEntry, shopDate));
                    }
                }));

        titleBox.m_94151_(string -> {
            if(!string.equals(shopEntry.title())) {
                ShopEntry newEntry = new ShopEntry(qualityButton.m_168883_(), string, Integer.parseInt(priceBox.m_94155_()), shopEntry.stacks());
                CosmosShop.CHANNEL.sendToServer(new ShopMenu.Packet(newEntry, shopDate));
            }
        });

        priceBox.m_94151_(string -> {
            // Compared as text, so "007" differs from price 7 and is sent as 7.
            if(!string.equals(String.valueOf(shopEntry.price()))) {
                ShopEntry newEntry = new ShopEntry(qualityButton.m_168883_(), titleBox.m_94155_(), Integer.parseInt(string), shopEntry.stacks());
                CosmosShop.CHANNEL.sendToServer(new ShopMenu.Packet(newEntry, shopDate));
            }
        });

    }


    @Override
    protected void m_7286_(@NotNull GuiGraphics graphics, float pPartialTick, int pMouseX, int pMouseY) {
        graphics.m_280024_(0, 0, this.f_96543_, this.f_96544_, -299027847, -300738015);

        graphics.m_280218_(TEXTURE, this.f_96543_/2-82, this.f_96544_/2-56-29, 0, 0, 164, 56);
        graphics.m_280218_(TEXTURE, this.f_96543_/2-88, this.f_96544_/2-7, 0, 56, 176, 90);

        graphics.m_280488_(f_96547_, "Preview: ", this.f_96543_ / 2 - 184, this.f_96544_ / 2 - 64, 0xFFFFFFFF);
        graphics.m_280488_(f_96547_, "Nome: ", this.f_96543_ / 2 + 96, this.f_96544_ / 2 - 60 + 10, 0xFFFFFFFF);
        graphics.m_280488_(f_96547_, "Preço: ", this.f_96543_ / 2 + 96, this.f_96544_ / 2 - 60 + 50, 0xFFFFFFFF);
        graphics.m_280488_(f_96547_, "Qualidade: ", this.f_96543_ / 2 + 96, this.f_96544_ / 2 - 60 + 90, 0xFFFFFFFF);

        graphics.m_280509_(left, bottom + 5, right, bottom + 7, -1);
    }

    @Override
    protected void m_280003_(@NotNull GuiGraphics graphics, int pMouseX, int pMouseY) {
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // Keys typed into a text box go only to that box (except escape)
        if(m_7222_() instanceof EditBox && keyCode != GLFW.GLFW_KEY_ESCAPE) {
            // Returns false without calling super, so while a box holds focus the inherited key
            // handling never runs.
            m_7222_().m_7933_(keyCode, scanCode, modifiers);
            return false;
        }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    @Override
    protected void m_267719_() {
        // Remember which text box was focused so it keeps focus after the rebuild
        if (titleBox == m_7222_()) {
            // Each flag is overwritten only when one of the boxes holds focus. Otherwise the last
            // box that had focus keeps getting it back on later rebuilds.
            titleFocused = true;
            priceFocused = false;
        }
        if (priceBox == m_7222_()) {
            titleFocused = false;
            priceFocused = true;
        }
        super.m_267719_();

        if (titleFocused) {
            m_7522_(titleBox);
        }

        if (priceFocused) {
            m_7522_(priceBox);
        }
    }

    /**
     * shopEntry is assigned before the rebuild, so the new widgets start from it. The setters
     * after the rebuild write values equal to shopEntry, so the change checks in the responders
     * send nothing back.
     */
    public void setShopEntry(ShopEntry shopEntry, LocalDate shopDate) {
        this.shopEntry = shopEntry;
        this.shopDate = shopDate;
        m_267719_();
        titleBox.m_94144_(shopEntry.title());
        priceBox.m_94144_(String.valueOf(shopEntry.price()));
        qualityButton.m_168892_(shopEntry.quality());
    }

    @Override
    public Font getFont() {
        return f_96547_;
    }

}
