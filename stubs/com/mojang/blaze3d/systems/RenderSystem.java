// Stand-in for Minecraft 1.20.1 (stubs/).
// Drawing is not rebuilt: every call is a no-op.
package com.mojang.blaze3d.systems;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {

    public static void setShaderColor(float pRed, float pGreen, float pBlue, float pAlpha) {
    }

    public static void setShaderTexture(int pUnit, ResourceLocation pTexture) {
    }
}
