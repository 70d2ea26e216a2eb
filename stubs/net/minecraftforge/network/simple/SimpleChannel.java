// Stand-in for Forge 47 (stubs/).
// Every message is encoded into bytes and decoded anew before its consumer runs, as on a real connection.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.server.ServerLifecycleHooks;

public class SimpleChannel {

    private final Map<Class<?>, MessageBuilder<?>> messages = new HashMap<>();

    public <M> MessageBuilder<M> messageBuilder(Class<M> pType, int pId) {
        // The id is ignored; messages are told apart by class alone.
        return new MessageBuilder<>(this, pType);
    }

    // The server hears it from this client's player.
    public <M> void sendToServer(M pMessage) {
        deliver(pMessage, ServerLifecycleHooks.getCurrentServer().m_6846_().m_11259_(Minecraft.m_91087_().f_91074_.m_20148_()));
    }

    // Only this JVM's client receives; a message for a player with no client here is dropped.
    public <M> void send(PacketDistributor.PacketTarget pTarget, M pMessage) {
        if (pTarget.target() instanceof ServerPlayer player && player.onThisClient()) {
            deliver(pMessage, null);
        }
    }

    @SuppressWarnings("unchecked")
    private <M> void deliver(M pMessage, ServerPlayer pSender) {
        MessageBuilder<M> message = (MessageBuilder<M>) messages.get(pMessage.getClass());
        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        message.encoder.accept(pMessage, buffer);
        NetworkEvent.Context context = new NetworkEvent.Context(pSender);
        message.consumer.accept(message.decoder.apply(buffer), () -> context);
    }

    public static class MessageBuilder<M> {

        private final SimpleChannel channel;
        private final Class<M> type;
        private BiConsumer<M, FriendlyByteBuf> encoder;
        private Function<FriendlyByteBuf, M> decoder;
        private BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;

        private MessageBuilder(SimpleChannel pChannel, Class<M> pType) {
            this.channel = pChannel;
            this.type = pType;
        }

        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> pEncoder) {
            this.encoder = pEncoder;
            return this;
        }

        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> pDecoder) {
            this.decoder = pDecoder;
            return this;
        }

        /**
         * The consumer runs at once on the calling thread, not queued to the main thread as in
         * Forge.
         */
        public MessageBuilder<M> consumerMainThread(BiConsumer<M, Supplier<NetworkEvent.Context>> pConsumer) {
            this.consumer = pConsumer;
            return this;
        }

        public void add() {
            channel.messages.put(type, this);
        }
    }
}
