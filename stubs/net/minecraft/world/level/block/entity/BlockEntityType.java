// Stand-in for Minecraft 1.20.1 (stubs/).
package net.minecraft.world.level.block.entity;

import com.mojang.datafixers.types.Type;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T extends BlockEntity> {

    public interface BlockEntitySupplier<T extends BlockEntity> {
        T create(BlockPos pPos, BlockState pState);
    }

    // The level makes block entities through the block itself, so the type keeps no factory.
    public static class Builder<T extends BlockEntity> {

        /**
         * The factory and valid blocks are dropped, while Minecraft's type keeps both.
         */
        public static <T extends BlockEntity> Builder<T> m_155273_(BlockEntitySupplier<? extends T> pFactory, Block... pValidBlocks) {
            return new Builder<>();
        }

        public BlockEntityType<T> m_58966_(Type<?> pDataType) {
            return new BlockEntityType<>();
        }
    }
}
