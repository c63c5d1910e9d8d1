// Stand-in for Minecraft's Beardifier: structure terrain adaptation, here always empty.
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;

public class Beardifier {
    /**
     * Both arguments are ignored; Minecraft gathers the structure pieces in the chunk from them.
     */
    public static Beardifier m_223937_(StructureManager structures, ChunkPos pos) { return new Beardifier(); } // forStructuresInChunk
}
