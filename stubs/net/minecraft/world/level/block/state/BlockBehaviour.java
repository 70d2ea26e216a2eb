// Stand-in for Minecraft 1.20.1 (stubs/).
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {

    /**
     * The properties are ignored; vanilla reads them into the block's settings.
     */
    protected BlockBehaviour(Properties pProperties) {
    }

    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return Block.m_49796_(0, 0, 0, 16, 16, 16);
    }

    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        return InteractionResult.PASS;
    }

    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        return pState;
    }

    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        return pState;
    }

    public BlockState m_7417_(BlockState pState, Direction pDirection, BlockState pNeighborState, LevelAccessor pLevel, BlockPos pPos, BlockPos pNeighborPos) {
        return pState;
    }

    public long m_7799_(BlockState pState, BlockPos pPos) {
        return Mth.m_14130_(pPos.m_123341_(), pPos.m_123342_(), pPos.m_123343_());
    }

    public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        return true;
    }

    // Light and the other looks are drawn by the game, which is not rebuilt.
    public static class Properties {

        public static Properties m_60926_(BlockBehaviour pBlock) {
            // Copies nothing, unlike vanilla, which copies every setting of the given block.
            return new Properties();
        }

        public Properties m_60953_(ToIntFunction<BlockState> pLightEmission) {
            return this;
        }
    }
}
