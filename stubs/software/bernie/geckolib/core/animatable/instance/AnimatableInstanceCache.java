// Stand-in for GeckoLib 4 (stubs/): draws nothing.
package software.bernie.geckolib.core.animatable.instance;

public class AnimatableInstanceCache {
}
