/*
 * Sends a server player their current corruption in a SyncCorruptionS2C packet addressed to that
 * player alone.
 */
package com.Welmetro.goeciamod.effect.corruption;

import com.Welmetro.goeciamod.network.ModNetwork;
import com.Welmetro.goeciamod.network.SyncCorruptionS2C;
import com.Welmetro.goeciamod.world.modCapabilities.ModCapabilities;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.PacketDistributor;

public final class CorruptionSync {
    private CorruptionSync() {}
    public static void sync(ServerPlayer sp) {
        // If the player lacks the corruption capability, no packet is sent. Callers run this after
        // changing the value, as CorruptionDiminisherEffect does.
        sp.getCapability(ModCapabilities.CORRUPTION).ifPresent(cap -> {
            ModNetwork.CHANNEL.send(PacketDistributor.PLAYER.with(() -> sp), new SyncCorruptionS2C(cap.get()));
        });
    }
}
