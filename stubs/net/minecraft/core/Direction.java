// Stand-in for Minecraft 1.20.1 (stubs/).
package net.minecraft.core;

public enum Direction {
    DOWN(0, -1, 0, Axis.Y),
    UP(0, 1, 0, Axis.Y),
    NORTH(0, 0, -1, Axis.Z),
    SOUTH(0, 0, 1, Axis.Z),
    WEST(-1, 0, 0, Axis.X),
    EAST(1, 0, 0, Axis.X);

    final int stepX;
    final int stepY;
    final int stepZ;
    private final Axis axis;

    Direction(int pStepX, int pStepY, int pStepZ, Axis pAxis) {
        this.stepX = pStepX;
        this.stepY = pStepY;
        this.stepZ = pStepZ;
        this.axis = pAxis;
    }

    public Direction m_122424_() {
        return values()[ordinal() ^ 1];
    }

    public Axis m_122434_() {
        return axis;
    }

    public enum Axis {
        X, Y, Z
    }
}
