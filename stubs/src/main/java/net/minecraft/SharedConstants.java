// Stand-in for Minecraft's SharedConstants: debug switches (all off).
package net.minecraft;

import net.minecraft.world.level.ChunkPos;

public class SharedConstants {
    public static boolean m_183707_(ChunkPos pos) { return false; } // debugVoidTerrain: never in the stand-in
}
