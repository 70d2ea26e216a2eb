/*
 * A 16×16 button for stepping back or forward, drawn like ConfigButton. It draws a 64×64 texture
 * region at quarter scale and, when hovered, adds a highlight and hands a tooltip to the parent
 * screen.
 */
package dev.pelbedex.cosmosshop.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;

import org.jetbrains.annotations.NotNull;

public class RocketButton extends Button {

    private static final ResourceLocation WIDGETS = new ResourceLocation("cosmosshop", "textures/gui/shop_widgets.png");

    private final Screen parent;
    /**
     * True selects the texture row at v 0 and the "Voltar" tooltip; false selects row 64 and
     * "Adiantar".
     */
    private final boolean back;

    public RocketButton(Screen parent, boolean back, int x, int y, OnPress onPress) {
        super(x, y, 16, 16, Component.m_237119_(), onPress, f_252438_);
        this.parent = parent;
        this.back = back;
    }

    @Override
    protected void m_87963_(@NotNull GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        PoseStack matrix = guiGraphics.m_280168_();
        matrix.m_85836_();
        // At 0.25 scale the 64-pixel region fills the 16-pixel button, which is why the position
        // is multiplied by 4 to stay aligned.
        matrix.m_85841_(0.25f, 0.25f, 0.25f);
        guiGraphics.m_280218_(WIDGETS, m_252754_()*4, m_252907_()*4, 128, back ? 0 : 64, 64, 64);
        matrix.m_85849_();
        if(f_93622_) {
            guiGraphics.m_280509_(m_252754_(), m_252907_(), m_252754_()+m_5711_(), m_252907_()+m_93694_(), 0x66FFFFFF);
            List<FormattedCharSequence> tooltip = new ArrayList<>();
            if(back) {
                tooltip.add(Component.m_237113_("Voltar").m_7532_());
            }else{
                tooltip.add(Component.m_237113_("Adiantar").m_7532_());
            }
            parent.m_257959_(tooltip);
        }
    }

}
