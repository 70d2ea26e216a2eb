// Stand-in for Forge 47 (stubs/).
package net.minecraftforge.fml.event.lifecycle;

import java.util.concurrent.CompletableFuture;
import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {

    // The work runs at once, on this one thread.
    public CompletableFuture<Void> enqueueWork(Runnable pWork) {
        // Forge queues the work to run later on the main thread instead.
        pWork.run();
        return CompletableFuture.completedFuture(null);
    }
}
