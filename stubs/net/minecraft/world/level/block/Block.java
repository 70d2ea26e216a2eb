// Stand-in for Minecraft 1.20.1 (stubs/).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Block extends BlockBehaviour {

    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultState;

    public Block(Properties pProperties) {
        super(pProperties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>();
        m_7926_(builder);
        // Only one state is built, not every combination of values as in vanilla.
        this.f_49792_ = builder.create(values -> new BlockState(this, values));
        m_49959_(f_49792_.m_61090_());
    }

    public static VoxelShape m_49796_(double pMinX, double pMinY, double pMinZ, double pMaxX, double pMaxY, double pMaxZ) {
        return new VoxelShape(pMinX / 16, pMinY / 16, pMinZ / 16, pMaxX / 16, pMaxY / 16, pMaxZ / 16);
    }

    // The id only feeds the break particles, which are not drawn here.
    public static int m_49956_(BlockState pState) {
        return 0;
    }

    public MutableComponent m_49954_() {
        // Always empty here; vanilla gives the block's translatable name.
        return Component.m_237119_();
    }

    protected final void m_49959_(BlockState pState) {
        this.defaultState = pState;
    }

    public final BlockState m_49966_() {
        return defaultState;
    }

    public BlockState m_5573_(BlockPlaceContext pContext) {
        return m_49966_();
    }

    /**
     * Does nothing here; vanilla spawns the break particles.
     */
    public void m_5707_(Level pLevel, BlockPos pPos, BlockState pState, Player pPlayer) {
    }

    public void m_6402_(Level pLevel, BlockPos pPos, BlockState pState, LivingEntity pPlacer, ItemStack pStack) {
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
    }
}
