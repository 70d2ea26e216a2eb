// Stand-in for Minecraft 1.20.1 (stubs/).
// A block with its property values; the block-state-base members live here.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.block.state.properties.Property;

public record BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> pProperty) {
        if (!values.containsKey(pProperty)) {
            throw new IllegalArgumentException("Cannot get property " + pProperty + " as it does not exist in " + owner);
        }
        return (T) values.get(pProperty);
    }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> pProperty, V pValue) {
        if (!values.containsKey(pProperty) || !pProperty.getPossibleValues().contains(pValue)) {
            throw new IllegalArgumentException("Cannot set property " + pProperty + " to " + pValue + " on " + owner);
        }
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(pProperty, pValue);
        // Each call makes a new state, equal only by value; vanilla hands back one shared
        // instance, so == tests that hold there fail here.
        return new BlockState(owner, changed);
    }

    public Block m_60734_() {
        return owner;
    }

    public boolean m_60713_(Block pBlock) {
        return owner == pBlock;
    }

    public boolean m_60629_(BlockPlaceContext pContext) {
        // Only these two blocks count here; vanilla asks the block whether it can be replaced.
        return owner == Blocks.f_50016_ || owner == Blocks.f_49990_;
    }

    public boolean m_60710_(LevelReader pLevel, BlockPos pPos) {
        return owner.m_7898_(this, pLevel, pPos);
    }

    public BlockState m_60717_(Rotation pRotation) {
        return owner.m_6843_(this, pRotation);
    }

    // A face is sturdy when the block is solid and fills its whole cube.
    public boolean m_60783_(BlockGetter pLevel, BlockPos pPos, Direction pFace) {
        return !m_60629_(null) && owner.m_5940_(this, pLevel, pPos, null).equals(Block.m_49796_(0, 0, 0, 16, 16, 16));
    }

    public FluidState m_60819_() {
        // The block's own fluid state is not consulted, as it is in vanilla.
        return new FluidState(owner == Blocks.f_49990_ ? Fluids.f_76193_ : Fluids.f_76191_);
    }
}
