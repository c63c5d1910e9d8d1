// Stand-in for Forge's PacketDistributor: picks which client(s) a server packet goes to.
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
    /**
     * Forge offers many more targets than PLAYER.
     */
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();

    public PacketTarget with(Supplier<T> input) { return new PacketTarget(this, input.get()); }

    /** A distributor and its argument (the player for PLAYER). */
    public record PacketTarget(PacketDistributor<?> distributor, Object arg) {}
}
