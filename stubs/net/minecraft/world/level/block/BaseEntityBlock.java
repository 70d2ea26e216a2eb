// Stand-in for Minecraft 1.20.1 (stubs/).
package net.minecraft.world.level.block;

public abstract class BaseEntityBlock extends Block implements EntityBlock {

    protected BaseEntityBlock(Properties pProperties) {
        super(pProperties);
    }
}
