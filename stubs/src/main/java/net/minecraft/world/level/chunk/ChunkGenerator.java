// Stand-in for Minecraft's ChunkGenerator: holds the biome source; the host asks it for state and chunk fills.
package net.minecraft.world.level.chunk;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.Function;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.blending.Blender;
import net.minecraft.world.level.levelgen.structure.StructureSet;

/**
 * Base class for generators that holds the biome source, with a codec that dispatches on the
 * registered id of each generator's codec.
 */
public abstract class ChunkGenerator {
    // CODEC: {"type": <registered chunk generator codec id>, ...that codec's fields}; written with the generator's own m_6909_
    public static final Codec<ChunkGenerator> f_62136_ = ResourceLocation.f_135803_.<Codec<? extends ChunkGenerator>>flatXmap(
            id -> Optional.<Codec<? extends ChunkGenerator>>ofNullable(BuiltInRegistries.CHUNK_GENERATOR.m_7745_(id)).map(DataResult::success)
                    .orElseGet(() -> DataResult.error(() -> "Unknown chunk generator type " + id)),
            codec -> Optional.ofNullable(BuiltInRegistries.CHUNK_GENERATOR.m_7981_(codec)).map(DataResult::success)
                    .orElseGet(() -> DataResult.error(() -> "Unregistered chunk generator codec")))
            .dispatchStable(ChunkGenerator::m_6909_, Function.identity());
    protected final BiomeSource f_62137_; // biomeSource

    public ChunkGenerator(BiomeSource biomeSource) { this.f_62137_ = biomeSource; }

    protected abstract Codec<? extends ChunkGenerator> m_6909_(); // codec
    public BiomeSource m_62218_() { return f_62137_; } // getBiomeSource

    /**
     * Only records its inputs, while Minecraft's version also prepares structure placements from
     * the structure sets.
     */
    public ChunkGeneratorStructureState m_255169_(HolderLookup<StructureSet> structureSets, RandomState randomState, long seed) { // createState
        return new ChunkGeneratorStructureState(randomState, f_62137_, seed, structureSets);
    }

    public abstract CompletableFuture<ChunkAccess> m_213974_(Executor executor, Blender blender, RandomState randomState, StructureManager structures, ChunkAccess chunk); // fillFromNoise
}
