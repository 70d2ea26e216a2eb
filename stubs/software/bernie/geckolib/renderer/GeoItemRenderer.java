// Stand-in for GeckoLib 4 (stubs/): draws nothing.
package software.bernie.geckolib.renderer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public class GeoItemRenderer<T extends Item & GeoAnimatable> extends BlockEntityWithoutLevelRenderer {

    /**
     * Ignores the model, which GeckoLib renders from.
     */
    public GeoItemRenderer(GeoModel<T> pModel) {
    }
}
