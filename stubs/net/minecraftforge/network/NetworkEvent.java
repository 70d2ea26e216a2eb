// Stand-in for Forge 47 (stubs/).
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;
import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {

    public static class Context {

        private final ServerPlayer sender;

        public Context(ServerPlayer pSender) {
            this.sender = pSender;
        }

        // Client and server share this one thread, so the work runs at once.
        public CompletableFuture<Void> enqueueWork(Runnable pWork) {
            pWork.run();
            return CompletableFuture.completedFuture(null);
        }

        public ServerPlayer getSender() {
            return sender;
        }

        public void setPacketHandled(boolean pPacketHandled) {
        }
    }
}
