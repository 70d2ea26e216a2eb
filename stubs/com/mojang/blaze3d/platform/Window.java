// Stand-in for Minecraft 1.20.1 (stubs/).
package com.mojang.blaze3d.platform;

public class Window {

    private final int width;
    private final int height;

    public Window(int pWidth, int pHeight) {
        this.width = pWidth;
        this.height = pHeight;
    }

    public int m_85445_() {
        return width;
    }

    public int m_85446_() {
        return height;
    }
}
