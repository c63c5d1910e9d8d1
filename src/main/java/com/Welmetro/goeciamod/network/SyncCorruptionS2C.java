/*
 * Server-to-client packet carrying one integer corruption value, which the client copies into its
 * local player's corruption capability. Encode and decode must stay symmetric, and handle runs the
 * update on the game thread.
 */
package com.Welmetro.goeciamod.network;

import com.Welmetro.goeciamod.world.modCapabilities.ModCapabilities;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class SyncCorruptionS2C {
    private final int value;
    public SyncCorruptionS2C(int value) { this.value = value; }

    public static void encode(SyncCorruptionS2C msg, FriendlyByteBuf buf) {
        // Written as a four-byte int; decode reads back exactly this field.
        buf.writeInt(msg.value);
    }
    public static SyncCorruptionS2C decode(FriendlyByteBuf buf) {
        return new SyncCorruptionS2C(buf.readInt());
    }

    public static void handle(SyncCorruptionS2C msg, Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        // Queued to the game thread rather than run on the network thread that received the
        // packet.
        context.enqueueWork(() -> {
            var mc = Minecraft.m_91087_();
            // With no local player yet, such as before joining a world, the value is dropped.
            if (mc.f_91074_ == null) return;
            mc.f_91074_.getCapability(ModCapabilities.CORRUPTION).ifPresent(cap -> {
                cap.set(msg.value);
            });
        });
        // Marked handled immediately, even though the queued work runs later.
        context.setPacketHandled(true);
    }
}
