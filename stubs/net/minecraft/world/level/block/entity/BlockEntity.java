// Stand-in for Minecraft 1.20.1 (stubs/).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {

    /**
     * Stores nothing, unlike the real block entity.
     */
    public BlockEntity(BlockEntityType<?> pType, BlockPos pPos, BlockState pState) {
    }
}
