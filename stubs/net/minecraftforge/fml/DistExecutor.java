// Stand-in for Forge 47 (stubs/).
// This JVM is the client with its integrated server, as single player is, so the client side runs.
package net.minecraftforge.fml;

import java.util.concurrent.Callable;
import java.util.function.Supplier;

public class DistExecutor {

    /**
     * The server target is never called, while Forge runs the target for the side it runs on.
     */
    public static <T> T unsafeRunForDist(Supplier<Callable<T>> pClientTarget, Supplier<Callable<T>> pServerTarget) {
        try {
            return pClientTarget.get().call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
