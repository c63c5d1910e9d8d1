// Stand-in for Forge's SimpleChannel: encodes a message to a FriendlyByteBuf, decodes it and handles it on the in-JVM client.
package net.minecraftforge.network.simple;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    private record Registration<M>(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
                                   Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler,
                                   Optional<NetworkDirection> direction) {}

    /** One message delivered: its target and the decoded copy the receiver handled. */
    public record Delivery(PacketDistributor.PacketTarget target, Object decoded) {}

    private final ResourceLocation name;
    private final Map<Class<?>, Registration<?>> byType = new HashMap<>();
    private final Map<Integer, Registration<?>> byIndex = new HashMap<>();
    /** Host side: every message sent on this channel, in order. */
    public final List<Delivery> sent = new ArrayList<>();

    public SimpleChannel(ResourceLocation name) { this.name = name; }

    /** Host side: the registered messages as "index type direction", by index. */
    public List<String> messages() {
        return byIndex.values().stream().sorted(java.util.Comparator.comparingInt(Registration::index))
                .map(r -> r.index() + " " + r.type().getName() + " " + r.direction().map(Enum::name).orElse("ANY")).toList();
    }

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
                                    Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler,
                                    Optional<NetworkDirection> direction) {
        if (byIndex.containsKey(index) || byType.containsKey(type))
            throw new IllegalStateException("Message " + type.getName() + " / " + index + " registered twice on " + name);
        Registration<M> r = new Registration<>(index, type, encoder, decoder, handler, direction);
        byType.put(type, r);
        byIndex.put(index, r);
    }

    /** Server to client: encodes, decodes the bytes as the client would, and handles them when the in-JVM client is that player. */
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        // Unlike Forge, nothing crosses a connection: the message is encoded and decoded in place,
        // and the decoded copy is recorded in sent.
        Object decoded = roundTrip(message);
        sent.add(new Delivery(target, decoded));
        if (target.distributor() == PacketDistributor.PLAYER) {
            var local = Minecraft.m_91087_().f_91074_; // the client's player
            ServerPlayer to = (ServerPlayer) target.arg();
            // Handling happens at once on the sending thread, with enqueued work run right after
            // the handler, whereas Forge passes received packets to the network thread and
            // enqueued work to the main thread.
            if (local == null || local.m_20148_().equals(to.m_20148_())) handle(decoded, NetworkDirection.PLAY_TO_CLIENT); // getUUID
        }
    }

    @SuppressWarnings("unchecked")
    private <M> Object roundTrip(M message) {
        Registration<M> r = (Registration<M>) byType.get(message.getClass());
        if (r == null) throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on " + name);
        FriendlyByteBuf buf = new FriendlyByteBuf();
        buf.writeByte(r.index());
        r.encoder().accept(message, buf);
        Registration<Object> in = (Registration<Object>) byIndex.get((int) buf.readByte());
        return in.decoder().apply(buf);
    }

    @SuppressWarnings("unchecked")
    private void handle(Object decoded, NetworkDirection dir) {
        Registration<Object> r = (Registration<Object>) byType.get(decoded.getClass());
        if (r.direction().isPresent() && r.direction().get() != dir)
            throw new IllegalStateException(decoded.getClass().getName() + " cannot travel " + dir);
        NetworkEvent.Context ctx = new NetworkEvent.Context();
        r.handler().accept(decoded, () -> ctx);
        ctx.runQueuedWork();
    }
}
