// Stand-in for Minecraft's SectionPos: block <-> 16-block section coordinate maths.
package net.minecraft.core;

public class SectionPos {
    public static int m_123171_(int block) { return block >> 4; } // blockToSectionCoord
}
