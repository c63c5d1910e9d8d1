// Stand-in for Forge's TickEvent: START/END ticks of the server and its levels, posted by the stand-in server.
package net.minecraftforge.event;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.LogicalSide;

public class TickEvent extends Event {
    /**
     * Forge also has PLAYER, CLIENT and RENDER ticks.
     */
    public enum Type { LEVEL, SERVER }
    public enum Phase { START, END }

    public final Type type;
    public final LogicalSide side;
    public final Phase phase;

    public TickEvent(Type type, LogicalSide side, Phase phase) {
        this.type = type;
        this.side = side;
        this.phase = phase;
    }

    public static class LevelTickEvent extends TickEvent {
        public final Level level;

        public LevelTickEvent(LogicalSide side, Phase phase, Level level) { super(Type.LEVEL, side, phase); this.level = level; }
    }

    public static class ServerTickEvent extends TickEvent {
        private final MinecraftServer server;

        public ServerTickEvent(Phase phase, MinecraftServer server) { super(Type.SERVER, LogicalSide.SERVER, phase); this.server = server; }

        public MinecraftServer getServer() { return server; }
    }
}
