// Stand-in for Minecraft 1.20.1 (stubs/).
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.SoundEvent;

public class SimpleSoundInstance {

    /**
     * Sound and pitch are ignored here.
     */
    public static SimpleSoundInstance m_263171_(SoundEvent pSound, float pPitch) {
        return new SimpleSoundInstance();
    }
}
