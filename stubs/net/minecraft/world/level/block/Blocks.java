// Stand-in for Minecraft 1.20.1 (stubs/).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {

    public static final Block f_50016_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_49990_ = new Block(new BlockBehaviour.Properties());
    public static final Block f_50752_ = new Block(new BlockBehaviour.Properties());
}
