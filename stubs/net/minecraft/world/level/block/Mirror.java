// Stand-in for Minecraft 1.20.1 (stubs/).
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
    NONE(null), LEFT_RIGHT(Direction.Axis.Z), FRONT_BACK(Direction.Axis.X);

    private final Direction.Axis flipped;

    Mirror(Direction.Axis pFlipped) {
        this.flipped = pFlipped;
    }

    public Rotation m_54846_(Direction pDirection) {
        return pDirection.m_122434_() == flipped ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}
