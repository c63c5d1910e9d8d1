// Stand-in for Minecraft's ClientGamePacketListener: marks packets meant for a client in game.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
