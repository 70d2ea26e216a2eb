// Stand-in for Minecraft 1.20.1 (stubs/).
// A level is a map of positions to block states, with the block entities of those blocks.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements LevelAccessor {

    public final boolean f_46443_;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    public Level(boolean pClientSide) {
        this.f_46443_ = pClientSide;
    }

    @Override
    public BlockState m_8055_(BlockPos pPos) {
        return states.getOrDefault(pPos, Blocks.f_50016_.m_49966_());
    }

    public BlockEntity m_7702_(BlockPos pPos) {
        return blockEntities.get(pPos);
    }

    public int m_151558_() {
        // A fixed value here; vanilla takes it from the dimension type.
        return 320;
    }

    // Sounds and particles are not rebuilt.
    public void m_5898_(Player pPlayer, int pType, BlockPos pPos, int pData) {
    }

    // Unless flag 16 is set, each neighbour takes the state its shape update gives.
    public boolean m_7731_(BlockPos pPos, BlockState pState, int pFlags) {
        BlockState old = m_8055_(pPos);
        if (old.equals(pState)) {
            return false;
        }
        states.put(pPos, pState);
        if (old.m_60734_() != pState.m_60734_()) {
            blockEntities.remove(pPos);
            if (pState.m_60734_() instanceof EntityBlock block) {
                blockEntities.put(pPos, block.m_142194_(pPos, pState));
            }
        }
        // Flags 1 and 2 have no effect here, and the shape updates have no depth limit as in
        // vanilla; they stop only where a neighbour's state comes back unchanged.
        if ((pFlags & 16) == 0) {
            for (Direction direction : Direction.values()) {
                BlockPos neighbourPos = pPos.m_121945_(direction);
                BlockState neighbour = m_8055_(neighbourPos);
                m_7731_(neighbourPos, neighbour.m_60734_().m_7417_(neighbour, direction.m_122424_(), pState, this, neighbourPos, pPos), pFlags & ~33);
            }
        }
        return true;
    }
}
