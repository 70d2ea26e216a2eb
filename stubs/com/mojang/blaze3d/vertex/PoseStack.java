// Stand-in for Minecraft 1.20.1 (stubs/).
// Drawing is not rebuilt: every call is a no-op.
package com.mojang.blaze3d.vertex;

public class PoseStack {

    public void m_85836_() {
    }

    public void m_85849_() {
    }

    public void m_85841_(float pX, float pY, float pZ) {
    }

    public void m_252880_(float pX, float pY, float pZ) {
    }
}
