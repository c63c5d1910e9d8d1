package com.Welmetro.goeciamod.network;

import com.Welmetro.goeciamod.GoeciaMod;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The mod's single network channel. Client and server must run the same protocol version.
 */
public class ModNetwork {
    private static final String PROTOCOL_VERSION = "1";

    /**
     * Both sides accept only an exact match of "1", so a client and server with different versions
     * cannot connect; raise it whenever a packet's format changes.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation(GoeciaMod.MOD_ID, "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    /**
     * Ids follow registration order, so client and server must register messages in the same
     * order.
     */
    private static int packetId = 0;

    public static void init() {
        // Corruption only travels from the server to the player's client.
        CHANNEL.registerMessage(packetId++, SyncCorruptionS2C.class,
                SyncCorruptionS2C::encode,
                SyncCorruptionS2C::decode,
                SyncCorruptionS2C::handle,
                Optional.of(NetworkDirection.PLAY_TO_CLIENT));
    }
}
