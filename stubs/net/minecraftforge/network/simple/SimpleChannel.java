// Stand-in of Forge 47.
package net.minecraftforge.network.simple;

import host.*;
import io.netty.buffer.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.minecraftforge.network.*;

public class SimpleChannel {
    private record Message(Class<?> type, BiConsumer<Object, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, ?> decoder, BiConsumer<Object, Supplier<NetworkEvent.Context>> handler) {}

    private final Supplier<String> version;
    private final Predicate<String> clientAccepts, serverAccepts;
    private final Map<Integer, Message> messages = new HashMap<>();

    public SimpleChannel(Supplier<String> version, Predicate<String> clientAccepts, Predicate<String> serverAccepts) { this.version = version; this.clientAccepts = clientAccepts; this.serverAccepts = serverAccepts; }
    public boolean acceptsLogin() { return clientAccepts.test(version.get()) && serverAccepts.test(version.get()); }

    @SuppressWarnings("unchecked")
    public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        messages.put(id, new Message(type, (BiConsumer<Object, FriendlyByteBuf>) encoder, decoder, (BiConsumer<Object, Supplier<NetworkEvent.Context>>) handler));
    }

    public void sendToServer(Object message) { deliver(message, Game.current.serverPlayer); }
    /**
     * The target is ignored and the handler runs at once with no sender, unlike Forge, which sends
     * the packet to the chosen client.
     */
    public void send(PacketDistributor.PacketTarget target, Object message) { deliver(message, null); }

    /**
     * Encodes and decodes in place, so handlers run on the caller's thread before the send
     * returns.
     */
    private void deliver(Object message, ServerPlayer sender) {
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        messages.forEach((id, m) -> {
            if (m.type == message.getClass()) {
                buf.writeByte(id);
                m.encoder.accept(message, buf);
            }
        });
        Message received = messages.get((int) buf.readByte());
        NetworkEvent.Context context = new NetworkEvent.Context(sender);
        received.handler.accept(received.decoder.apply(buf), () -> context);
    }
}
