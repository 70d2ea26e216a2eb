// Stand-in for GeckoLib 4 (stubs/): draws nothing.
package software.bernie.geckolib.model;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public abstract class GeoModel<T extends GeoAnimatable> {
}
