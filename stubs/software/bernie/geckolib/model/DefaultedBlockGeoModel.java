// Stand-in for GeckoLib 4 (stubs/): draws nothing.
// GeckoLib finds geo/block/<path>.geo.json, animations/block/<path>.animation.json and textures/block/<path>.png.
package software.bernie.geckolib.model;

import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class DefaultedBlockGeoModel<T extends GeoAnimatable> extends GeoModel<T> {

    public DefaultedBlockGeoModel(ResourceLocation pAssetSubpath) {
    }
}
