// Stand-in for Minecraft 1.20.1 (stubs/).
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {

    public int m_123341_() {
        return x;
    }

    public int m_123342_() {
        return y;
    }

    public int m_123343_() {
        return z;
    }

    public BlockPos m_7494_() {
        return m_121945_(Direction.UP);
    }

    public BlockPos m_7495_() {
        return m_121945_(Direction.DOWN);
    }

    public BlockPos m_6625_(int pDistance) {
        return new BlockPos(x, y - pDistance, z);
    }

    public BlockPos m_121945_(Direction pDirection) {
        return new BlockPos(x + pDirection.stepX, y + pDirection.stepY, z + pDirection.stepZ);
    }
}
