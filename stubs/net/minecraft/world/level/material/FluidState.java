// Stand-in for Minecraft 1.20.1 (stubs/).
package net.minecraft.world.level.material;

public record FluidState(Fluid fluid) {

    public boolean m_192917_(Fluid pFluid) {
        return fluid == pFluid;
    }
}
