// Stand-in for Forge's LogicalSide: which logical side (client or server) fired a tick event.
package net.minecraftforge.fml;

public enum LogicalSide {
    CLIENT, SERVER;

    public boolean isClient() { return this == CLIENT; }
}
