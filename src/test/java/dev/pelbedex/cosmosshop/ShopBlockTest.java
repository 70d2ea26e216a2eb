/*
 * Tests the two-tall shop block against the server level: placement needs a floor below and room
 * above, the placed block faces its placer, removing either half removes the other, breaking the
 * upper half clears the lower only in creative, and rotate and mirror turn the facing.
 */
package dev.pelbedex.cosmosshop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;

import org.junit.jupiter.api.Test;

class ShopBlockTest {

    private static final BlockPos FLOOR = new BlockPos(0, 64, 0);
    private static final BlockPos LOWER = FLOOR.m_7494_();
    private static final BlockPos UPPER = LOWER.m_7494_();

    /**
     * JUnit makes a new instance per test, so each test starts its own server and player before
     * level and block are read.
     */
    private final ServerPlayer player = Game.start(false);
    private final Level level = Game.server.m_129783_();
    private final ShopBlock block = (ShopBlock) CosmosShop.SHOP.get();

    // As a block item places it: the state for placement, if it survives there, then setPlacedBy
    private boolean place(BlockPos pPos, Direction pLooking) {
        BlockState state = block.m_5573_(new BlockPlaceContext(level, pPos, pLooking));
        // Either check failing leaves the level as it was.
        if(state == null || !state.m_60710_(level, pPos)) {
            return false;
        }
        level.m_7731_(pPos, state, 11);
        block.m_6402_(level, pPos, state, player, ItemStack.f_41583_);
        return true;
    }

    @Test
    void placedOnASturdyFloorItStandsTwoTallFacingThePlacer() {
        // Nothing is under LOWER yet, so placement is refused.
        assertFalse(place(LOWER, Direction.EAST));
        level.m_7731_(FLOOR, Blocks.f_50752_.m_49966_(), 3);
        // One below the floor, the upper half would fall on the floor block itself, and no state
        // is offered.
        assertNull(block.m_5573_(new BlockPlaceContext(level, FLOOR.m_7495_(), Direction.EAST)));
        assertTrue(place(LOWER, Direction.EAST));
        BlockState lower = level.m_8055_(LOWER);
        BlockState upper = level.m_8055_(UPPER);
        assertEquals(DoubleBlockHalf.LOWER, lower.m_61143_(ShopBlock.HALF));
        assertEquals(DoubleBlockHalf.UPPER, upper.m_61143_(ShopBlock.HALF));
        // The placer looks EAST, so the shop faces WEST, toward it.
        assertEquals(Direction.WEST, upper.m_61143_(ShopBlock.FACING));
        assertInstanceOf(ShopBlockEntity.class, level.m_7702_(LOWER));

        // The shop is placed twice so that clearing each half in turn shows the other going with
        // it.
        level.m_7731_(UPPER, Blocks.f_50016_.m_49966_(), 3);
        assertTrue(level.m_8055_(LOWER).m_60713_(Blocks.f_50016_));
        place(LOWER, Direction.EAST);
        level.m_7731_(LOWER, Blocks.f_50016_.m_49966_(), 3);
        assertTrue(level.m_8055_(UPPER).m_60713_(Blocks.f_50016_));
    }

    @Test
    void breakingTheUpperHalfInCreativeRemovesTheLowerOne() {
        level.m_7731_(FLOOR, Blocks.f_50752_.m_49966_(), 3);
        place(LOWER, Direction.NORTH);
        block.m_5707_(level, UPPER, level.m_8055_(UPPER), player);
        // Game.start(false) gives a player outside creative, and there the lower half survives.
        assertTrue(level.m_8055_(LOWER).m_60713_(block));
        player.m_143403_(GameType.CREATIVE);
        block.m_5707_(level, UPPER, level.m_8055_(UPPER), player);
        assertTrue(level.m_8055_(LOWER).m_60713_(Blocks.f_50016_));
    }

    @Test
    void rotatingAndMirroringTurnTheFacing() {
        BlockState north = block.m_49966_();
        // From NORTH: a clockwise quarter turn gives EAST, a left-right mirror SOUTH, and a
        // front-back mirror leaves NORTH.
        assertEquals(Direction.EAST, block.m_6843_(north, Rotation.CLOCKWISE_90).m_61143_(ShopBlock.FACING));
        assertEquals(Direction.SOUTH, block.m_6943_(north, Mirror.LEFT_RIGHT).m_61143_(ShopBlock.FACING));
        assertEquals(Direction.NORTH, block.m_6943_(north, Mirror.FRONT_BACK).m_61143_(ShopBlock.FACING));
    }

}
