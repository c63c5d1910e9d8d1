// Stand-in for Minecraft's Packet: a message for a listener of type T; the stand-in only hands packets around in memory.
package net.minecraft.network.protocol;

/**
 * Unlike Minecraft's Packet, this declares no write or handle method.
 */
public interface Packet<T> {
}
