// Stand-in for GeckoLib 4 (stubs/): draws nothing.
package software.bernie.geckolib.core.animation;

public class AnimatableManager {

    public static class ControllerRegistrar {
    }
}
