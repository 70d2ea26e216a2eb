// Stand-in for Minecraft 1.20.1 (stubs/).
// Sounds are not rebuilt: playing one does nothing.
package net.minecraft.client.sounds;

import net.minecraft.client.resources.sounds.SimpleSoundInstance;

public class SoundManager {

    public void m_120367_(SimpleSoundInstance pSound) {
    }
}
