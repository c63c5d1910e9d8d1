// Stand-in for Minecraft's QuartPos: block <-> 4-block biome cell coordinate maths.
package net.minecraft.core;

public class QuartPos {
    public static int m_175402_(int quart) { return quart << 2; } // toBlock
}
