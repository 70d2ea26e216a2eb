// Stand-in for GeckoLib 4 (stubs/): draws nothing.
package software.bernie.geckolib.renderer;

import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.world.level.block.entity.BlockEntity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public class GeoBlockRenderer<T extends BlockEntity & GeoAnimatable> implements BlockEntityRenderer<T> {

    /**
     * Ignores the model, which GeckoLib renders from.
     */
    public GeoBlockRenderer(GeoModel<T> pModel) {
    }
}
