// Stand-in for Minecraft's ChunkGenerator: holds the biome source; the host asks it for state and chunk fills.
package net.minecraft.world.level.chunk;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import net.minecraft.core.HolderLookup;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.blending.Blender;
import net.minecraft.world.level.levelgen.structure.StructureSet;

public abstract class ChunkGenerator {
    protected final BiomeSource f_62137_; // biomeSource

    public ChunkGenerator(BiomeSource biomeSource) { this.f_62137_ = biomeSource; }

    public ChunkGeneratorStructureState m_255169_(HolderLookup<StructureSet> structureSets, RandomState randomState, long seed) { // createState
        return new ChunkGeneratorStructureState(randomState, f_62137_, seed, structureSets);
    }

    public abstract CompletableFuture<ChunkAccess> m_213974_(Executor executor, Blender blender, RandomState randomState, StructureManager structures, ChunkAccess chunk); // fillFromNoise
}
