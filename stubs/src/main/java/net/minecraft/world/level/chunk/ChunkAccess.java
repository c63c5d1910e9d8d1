// Stand-in for Minecraft's ChunkAccess: a proto chunk with sections, heightmaps and post-processing marks.
package net.minecraft.world.level.chunk;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.levelgen.Heightmap;

/**
 * Holds a chunk's sections, its lazily created heightmaps and the positions marked for
 * post-processing. Minecraft packs those marks per section, while here they go into one plain list
 * of positions.
 */
public class ChunkAccess {
    private final ChunkPos pos;
    private final int minY, height;
    private final LevelChunkSection[] sections;
    private final Map<Heightmap.Types, Heightmap> heightmaps = new EnumMap<>(Heightmap.Types.class);
    public final List<BlockPos> postProcessing = new ArrayList<>();

    public ChunkAccess(ChunkPos pos, int minY, int height) { // host-side
        this.pos = pos;
        this.minY = minY;
        this.height = height;
        sections = new LevelChunkSection[height >> 4];
        for (int i = 0; i < sections.length; i++) sections[i] = new LevelChunkSection();
    }

    public ChunkPos m_7697_() { return pos; } // getPos
    public ChunkAccess m_183618_() { return this; } // getHeightAccessorForGeneration
    public int m_141937_() { return minY; } // getMinBuildHeight
    public int m_141928_() { return height; } // getHeight
    public int m_151559_() { return sections.length; } // getSectionsCount
    public int m_151564_(int y) { return (y >> 4) - (minY >> 4); } // getSectionIndex
    public LevelChunkSection m_183278_(int index) { return sections[index]; } // getSection
    public synchronized Heightmap m_6005_(Heightmap.Types type) { return heightmaps.computeIfAbsent(type, t -> new Heightmap(this, t)); } // getOrCreateHeightmapUnprimed
    public synchronized void m_8113_(BlockPos pos) { postProcessing.add(pos.m_7949_()); } // markPosForPostprocessing
}
