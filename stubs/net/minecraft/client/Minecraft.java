// Stand-in for Minecraft 1.20.1 (stubs/).
// The client: its screen, player, font and window; setting a screen inits it.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.sounds.SoundManager;

public class Minecraft {

    private static final Minecraft instance = new Minecraft();

    public final Font f_91062_ = new Font();
    public LocalPlayer f_91074_;
    public Screen f_91080_;
    private final Window window = new Window(640, 360);
    private final SoundManager soundManager = new SoundManager();

    public static Minecraft m_91087_() {
        return instance;
    }

    public SoundManager m_91106_() {
        return soundManager;
    }

    public Window m_91268_() {
        return window;
    }

    /**
     * Here a null screen stays null, whereas Minecraft shows the title screen when no level is
     * loaded.
     */
    public void m_91152_(Screen pScreen) {
        this.f_91080_ = pScreen;
        if (pScreen != null) {
            pScreen.m_6575_(this, window.m_85445_(), window.m_85446_());
        }
    }
}
