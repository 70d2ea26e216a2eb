// Stand-in for Minecraft 1.20.1 (stubs/).
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;

public class BlockPlaceContext {

    private final Level level;
    private final BlockPos pos;
    private final Direction horizontalDirection;

    public BlockPlaceContext(Level pLevel, BlockPos pPos, Direction pHorizontalDirection) {
        this.level = pLevel;
        this.pos = pPos;
        this.horizontalDirection = pHorizontalDirection;
    }

    public BlockPos m_8083_() {
        return pos;
    }

    public Level m_43725_() {
        return level;
    }

    public Direction m_8125_() {
        return horizontalDirection;
    }
}
