/*
 * A two-block-tall shop block that opens the shop screen when used on the client. Each shop is a
 * lower state and an upper state that share FACING. m_5573_ yields the lower state when the
 * position allows it, m_6402_ then writes the upper state one position up, and m_7417_ keeps the
 * pair consistent. It copies FACING from the partner, or becomes Blocks.f_50016_'s default state
 * when the partner is not the other half. Every state gets a ShopBlockEntity and the same inset
 * box shape.
 */
package dev.pelbedex.cosmosshop;

import dev.pelbedex.cosmosshop.client.CosmosShopClient;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.fml.DistExecutor;

import org.jetbrains.annotations.NotNull;

public class ShopBlock extends BaseEntityBlock {

    /**
     * Box from (2, 0, 2) to (14, 16, 14), inset by 2 on each x and z side and running 0 to 16 on
     * y. m_5940_ returns it for every state.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 16.0D, 14.0D);
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    public static final EnumProperty<DoubleBlockHalf> HALF = BlockStateProperties.f_61401_;

    public ShopBlock(Properties properties) {
        super(properties);
        // Every state starts as a north-facing lower half. Both properties used here must be the
        // ones declared in m_7926_.
        m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(HALF, DoubleBlockHalf.LOWER));
    }

    @Override @NotNull
    public MutableComponent m_49954_() {
        return Component.m_237113_("Cosmos Shop");
    }

    @Override @NotNull
    public InteractionResult m_6227_(@NotNull BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, @NotNull Player pPlayer, @NotNull InteractionHand pHand, @NotNull BlockHitResult pHit) {
        // Nothing happens when pLevel.f_46443_ is false, but SUCCESS is returned either way. The
        // screen call also sits behind the client dist, so CosmosShopClient is referenced only
        // there.
        if(pLevel.f_46443_) {
            DistExecutor.unsafeRunForDist(() -> () -> {
                CosmosShopClient.openShopScreen();
                return "";
            }, () -> () -> "");
        }
        return InteractionResult.SUCCESS;
    }

    @Override @NotNull
    public BlockState m_7417_(BlockState pState, Direction pFacing, @NotNull BlockState pFacingState, @NotNull LevelAccessor pLevel, @NotNull BlockPos pCurrentPos, @NotNull BlockPos pFacingPos) {
        DoubleBlockHalf doubleblockhalf = pState.m_61143_(HALF);
        // This parses as (half is LOWER) == (pFacing is UP), so it is true only for the partner
        // side. A lower half with UP gives true == true, and an upper half with DOWN gives false
        // == false. A lower half with DOWN gives true == false and goes to the else branch.
        if (pFacing.m_122434_() == Direction.Axis.Y && doubleblockhalf == DoubleBlockHalf.LOWER == (pFacing == Direction.UP)) {
            // This half stays only if the partner is this block with the opposite HALF. In that
            // case FACING is copied from the partner so both halves agree. Any other partner state
            // turns this half into Blocks.f_50016_'s default state.
            return pFacingState.m_60713_(this) && pFacingState.m_61143_(HALF) != doubleblockhalf ? pState.m_61124_(FACING, pFacingState.m_61143_(FACING)) : Blocks.f_50016_.m_49966_();
        } else {
            // For a non-partner side, a lower half whose below neighbour changed becomes
            // Blocks.f_50016_'s default state when m_60710_ fails. Every other case defers to the
            // superclass.
            return doubleblockhalf == DoubleBlockHalf.LOWER && pFacing == Direction.DOWN && !pState.m_60710_(pLevel, pCurrentPos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(pState, pFacing, pFacingState, pLevel, pCurrentPos, pFacingPos);
        }
    }

    @Override
    public void m_5707_(Level pLevel, @NotNull BlockPos pPos, @NotNull BlockState pState, @NotNull Player pPlayer) {
        // The pair cleanup runs only when pLevel.f_46443_ is false and the player's m_7500_() is
        // true. It runs before the superclass call.
        if (!pLevel.f_46443_ && pPlayer.m_7500_()) {
            preventCreativeDropFromBottomPart(pLevel, pPos, pState, pPlayer);
        }
        super.m_5707_(pLevel, pPos, pState, pPlayer);
    }

    @Nullable
    public BlockState m_5573_(BlockPlaceContext pContext) {
        BlockPos blockpos = pContext.m_8083_();
        Level level = pContext.m_43725_();
        // The y from m_123342_() must be below m_151558_() - 1, which keeps the position above
        // within range for the upper half. With a value of 320, y 318 passes and y 319 fails. The
        // state above must also pass m_60629_. Otherwise null is returned.
        if (blockpos.m_123342_() < level.m_151558_() - 1 && level.m_8055_(blockpos.m_7494_()).m_60629_(pContext)) {
            // FACING comes from m_8125_() passed through m_122424_(), and HALF is always LOWER
            // here. m_6402_ adds the upper half afterwards.
            return this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_()).m_61124_(HALF, DoubleBlockHalf.LOWER);
        } else {
            return null;
        }
    }

    @Override
    public void m_6402_(Level pLevel, BlockPos pPos, BlockState pState, LivingEntity pPlacer, @NotNull ItemStack pStack) {
        // Writes the upper half at m_7494_(), the same position m_5573_ checked. It copies pState
        // so FACING matches, and only HALF changes.
        pLevel.m_7731_(pPos.m_7494_(), pState.m_61124_(HALF, DoubleBlockHalf.UPPER), 3);
    }

    @Override
    public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        BlockPos blockpos = pPos.m_7495_();
        BlockState blockstate = pLevel.m_8055_(blockpos);
        // A lower half tests the state below with m_60783_ against its UP face. An upper half only
        // needs this block directly beneath it.
        return pState.m_61143_(HALF) == DoubleBlockHalf.LOWER ? blockstate.m_60783_(pLevel, blockpos, Direction.UP) : blockstate.m_60713_(this);
    }

    @Override @NotNull
    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
    }

    @Override @NotNull
    public BlockState m_6943_(@NotNull BlockState pState, @NotNull Mirror pMirror) {
        // Mirror.NONE returns the same state unchanged.
        return pMirror == Mirror.NONE ? pState : pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    @Override
    public long m_7799_(BlockState pState, BlockPos pPos) {
        // The upper half uses the y one below its own, so both halves pass the same coordinates to
        // Mth.m_14130_. A lower half at y 64 and its upper half at y 65 both pass 64.
        return Mth.m_14130_(pPos.m_123341_(), pPos.m_6625_(pState.m_61143_(HALF) == DoubleBlockHalf.LOWER ? 0 : 1).m_123342_(), pPos.m_123343_());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Declares HALF and FACING, the two properties that the constructor and the other methods
        // set and read.
        pBuilder.m_61104_(HALF, FACING);
    }

    public @NotNull VoxelShape m_5940_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext) {
        return SHAPE;
    }

    // Removes the lower half without drops when the upper half is broken in creative mode.
    protected static void preventCreativeDropFromBottomPart(Level pLevel, BlockPos pPos, BlockState pState, Player pPlayer) {
        DoubleBlockHalf doubleblockhalf = pState.m_61143_(HALF);
        if (doubleblockhalf == DoubleBlockHalf.UPPER) {
            BlockPos blockpos = pPos.m_7495_();
            BlockState blockstate = pLevel.m_8055_(blockpos);
            // Acts only when the block directly below is this same block in its LOWER half.
            if (blockstate.m_60713_(pState.m_60734_()) && blockstate.m_61143_(HALF) == DoubleBlockHalf.LOWER) {
                // If the fluid state below satisfies m_192917_(Fluids.f_76193_), Blocks.f_49990_'s
                // default state is used in place of Blocks.f_50016_'s.
                BlockState replacement = blockstate.m_60819_().m_192917_(Fluids.f_76193_) ? Blocks.f_49990_.m_49966_() : Blocks.f_50016_.m_49966_();
                pLevel.m_7731_(blockpos, replacement, 35);
                // The event at the cleared position is given Block.m_49956_ of the removed lower
                // state.
                pLevel.m_5898_(pPlayer, 2001, blockpos, Block.m_49956_(blockstate));
            }
        }
    }


    @Override
    public BlockEntity m_142194_(@NotNull BlockPos pPos, @NotNull BlockState pState) {
        // There is no HALF check, so the lower and upper states each get their own
        // ShopBlockEntity.
        return new ShopBlockEntity(pPos, pState);
    }

}
