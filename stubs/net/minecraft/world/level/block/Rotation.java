// Stand-in for Minecraft 1.20.1 (stubs/).
package net.minecraft.world.level.block;

import java.util.List;
import net.minecraft.core.Direction;

public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

    private static final List<Direction> CLOCKWISE = List.of(Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);

    public Direction m_55954_(Direction pDirection) {
        if (pDirection.m_122434_() == Direction.Axis.Y) {
            return pDirection;
        }
        return CLOCKWISE.get((CLOCKWISE.indexOf(pDirection) + ordinal()) % 4);
    }
}
