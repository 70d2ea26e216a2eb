// Stand-in for Minecraft 1.20.1 (stubs/).
package net.minecraft.sounds;

public class SoundEvents {

    public static final SoundEvent f_12490_ = new SoundEvent();
}
