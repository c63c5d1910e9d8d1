/*
 * Fills end-style chunks with noise terrain in its own loop, choosing the stone of solid blocks
 * per island rather than from the noise settings. The structure-state hook passes the world seed
 * to both island resolvers. The fill hook calls m_62981_ on each chunk section the noise range
 * covers, runs doFill on a worker executor, and then calls m_63006_ on the same sections. doFill
 * walks cells by x, then z, then descending y, interpolates each block, swaps a null state for
 * island material, and writes non-air states into sections and both worldgen heightmaps.
 */
package com.Welmetro.goeciamod.world.biome.end;

import com.Welmetro.goeciamod.block.ModBlocks;
import com.google.common.base.Suppliers;
import com.google.common.collect.Sets;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

import net.minecraft.SharedConstants;
import net.minecraft.Util;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.util.Mth;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.chunk.ChunkGeneratorStructureState;
import net.minecraft.world.level.chunk.LevelChunkSection;
import net.minecraft.world.level.levelgen.Aquifer;
import net.minecraft.world.level.levelgen.Beardifier;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.NoiseSettings;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.blending.Blender;
import net.minecraft.world.level.levelgen.structure.StructureSet;

/**
 * Custom end island generator that resolves deterministic material at the
 * noise-driven world carving point.
 *
 * <p>The unassigned-block placeholder from the noise pipeline is replaced at carve time with the
 * resolved block for that position.</p>
 */
public class VeinstoneEndChunkGenerator extends NoiseBasedChunkGenerator {

    /**
     * Serializes only the biome source and the settings holder, under the keys "biome_source" and
     * "settings"; decoding rebuilds the generator through the two-argument constructor.
     */
    public static final Codec<VeinstoneEndChunkGenerator> CODEC = RecordCodecBuilder.create(
            (instance) -> instance.group(
                    BiomeSource.f_47888_.fieldOf("biome_source").forGetter((generator) -> generator.f_62137_),
                    NoiseGeneratorSettings.f_64431_.fieldOf("settings").forGetter(NoiseBasedChunkGenerator::m_224341_)
            ).apply(instance, instance.stable(VeinstoneEndChunkGenerator::new)));

    private static final BlockState AIR = Blocks.f_50016_.m_49966_();
    private static final BlockState END_STONE = Blocks.f_50259_.m_49966_();
    private static final BlockState BLACK_END_STONE = ModBlocks.BLACK_END_STONE.get().m_49966_();
    /**
     * Kept in a field of its own so doFill and the fill hook can read the noise settings through
     * the holder.
     */
    private final Holder<NoiseGeneratorSettings> settings;
    /**
     * Built on the first get() and reused for every chunk after that.
     */
    private final Supplier<Aquifer.FluidPicker> globalFluidPicker;

    public VeinstoneEndChunkGenerator(BiomeSource biomeSource, Holder<NoiseGeneratorSettings> settings) {
        super(biomeSource, settings);
        this.settings = settings;
        // Suppliers.memoize defers createFluidPicker until the first fill and runs it once, using
        // the settings value current at that moment.
        this.globalFluidPicker = Suppliers.memoize(() -> createFluidPicker(settings.m_203334_()));
    }

    protected Codec<? extends ChunkGenerator> m_6909_() {
        return CODEC;
    }

    private static Aquifer.FluidPicker createFluidPicker(NoiseGeneratorSettings settings) {
        // Deep fluid has its level fixed at -54 and the state of Blocks.f_49991_, whatever the sea
        // level.
        Aquifer.FluidStatus deepFluid = new Aquifer.FluidStatus(-54, Blocks.f_49991_.m_49966_());
        int seaLevel = settings.f_64444_();
        Aquifer.FluidStatus outerFluid = new Aquifer.FluidStatus(seaLevel, settings.f_64441_());

        return (x, y, z) -> {
            // The cutoff is the lower of -54 and the sea level: with sea level 0, y = -60 gets
            // deepFluid and y = -40 gets outerFluid; with sea level -64, only y below -64 gets
            // deepFluid.
            if (y < Math.min(-54, seaLevel)) {
                return deepFluid;
            }
            return outerFluid;
        };
    }

    @Override
    public ChunkGeneratorStructureState m_255169_(HolderLookup<StructureSet> structureSets, RandomState randomState, long seed) {
        // Both resolvers get the seed through static calls, so every instance of this generator
        // feeds the same resolvers that resolveSolidBlockForPosition reads.
        EndIslandIdentityResolver.setWorldSeed(seed);
        EndIslandMaterialResolver.setWorldSeed(seed);
        return super.m_255169_(structureSets, randomState, seed);
    }

    @Override
    public CompletableFuture<ChunkAccess> m_213974_(Executor executor, Blender blender, RandomState randomState, StructureManager structureManager, ChunkAccess chunk) {
        NoiseSettings noiseSettings = settings.m_203334_().f_64439_().m_224530_(chunk.m_183618_());
        int minY = noiseSettings.f_158688_();
        int minCellY = Mth.m_14042_(minY, noiseSettings.m_189212_());
        int cellCountY = Mth.m_14042_(noiseSettings.f_64508_(), noiseSettings.m_189212_());

        // An empty vertical range leaves the chunk untouched and skips the section calls entirely.
        if (cellCountY <= 0) {
            return CompletableFuture.completedFuture(chunk);
        }

        // The top index comes from the highest block the cells reach. For example, minY 0 with 32
        // cells of height 4 gives y = 127.
        int topSectionIndex = chunk.m_151564_(cellCountY * noiseSettings.m_189212_() - 1 + minY);
        int bottomSectionIndex = chunk.m_151564_(minY);
        Set<LevelChunkSection> acquiredSections = Sets.newHashSet();

        // Each section in the range gets m_62981_ here, and the set remembers it so the completion
        // stage below can call m_63006_ on exactly these sections.
        for (int sectionIndex = topSectionIndex; sectionIndex >= bottomSectionIndex; --sectionIndex) {
            LevelChunkSection section = chunk.m_183278_(sectionIndex);
            section.m_62981_();
            acquiredSections.add(section);
        }

        return CompletableFuture.supplyAsync(
                        Util.m_183946_("wgen_fill_noise", () -> doFill(blender, structureManager, randomState, chunk, minCellY, cellCountY)),
                        Util.m_183991_())
                .whenCompleteAsync((filledChunk, throwable) -> {
                    // whenCompleteAsync runs whether doFill returned or threw, so the sections are
                    // always handed back, and the returned future still carries the original
                    // result or exception.
                    for (LevelChunkSection section : acquiredSections) {
                        section.m_63006_();
                    }
                }, executor);
    }

    private ChunkAccess doFill(Blender blender, StructureManager structureManager, RandomState randomState, ChunkAccess chunk, int minCellY, int cellCountY) {
        NoiseSettings noiseSettings = this.settings.m_203334_().f_64439_().m_224530_(chunk);
        ChunkPos chunkPos = chunk.m_7697_();
        int cellCountXZ = 16 / noiseSettings.m_189213_();
        AccessibleNoiseChunk noiseChunk = new AccessibleNoiseChunk(
                cellCountXZ,
                randomState,
                chunkPos.m_45604_(),
                chunkPos.m_45605_(),
                noiseSettings,
                Beardifier.m_223937_(structureManager, chunkPos),
                this.settings.m_203334_(),
                this.globalFluidPicker.get(),
                blender
        );

        Heightmap oceanFloor = chunk.m_6005_(Heightmap.Types.OCEAN_FLOOR_WG);
        Heightmap worldSurface = chunk.m_6005_(Heightmap.Types.WORLD_SURFACE_WG);
        int minBlockX = chunkPos.m_45604_();
        int minBlockZ = chunkPos.m_45605_();
        Aquifer aquifer = noiseChunk.m_188817_();
        // The noise chunk calls run in a fixed nesting: m_188749_ per cellX, m_188810_ per cellY,
        // then m_209191_, m_209230_ and m_209241_ per block Y, X and Z, before
        // publicGetInterpolatedState is read. m_188804_ closes each cellX and m_209248_ runs once
        // at the end.
        noiseChunk.m_188791_();

        BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();
        int cellWidth = noiseChunk.publicCellWidth();
        int cellHeight = noiseChunk.publicCellHeight();
        // With a cell width of 4 this gives 4 cells per axis of 4 blocks each, covering the
        // 16-block chunk.
        int cellCountX = 16 / cellWidth;
        int cellCountZ = 16 / cellWidth;

        for (int cellX = 0; cellX < cellCountX; ++cellX) {
            noiseChunk.m_188749_(cellX);

            for (int cellZ = 0; cellZ < cellCountZ; ++cellZ) {
                // Caches the section being written, starting from the top index; it is looked up
                // again only when blockY crosses into another section.
                int currentSectionIndex = chunk.m_151559_() - 1;
                LevelChunkSection currentSection = chunk.m_183278_(currentSectionIndex);

                for (int cellY = cellCountY - 1; cellY >= 0; --cellY) {
                    noiseChunk.m_188810_(cellY, cellZ);

                    for (int localY = cellHeight - 1; localY >= 0; --localY) {
                        // For example, minCellY 0, cellY 3, cellHeight 4 and localY 2 give blockY
                        // 14 and sectionLocalY 14.
                        int blockY = (minCellY + cellY) * cellHeight + localY;
                        int sectionLocalY = blockY & 15;
                        int blockSectionIndex = chunk.m_151564_(blockY);
                        if (currentSectionIndex != blockSectionIndex) {
                            currentSectionIndex = blockSectionIndex;
                            currentSection = chunk.m_183278_(blockSectionIndex);
                        }

                        // The fraction stays below 1, e.g. localY 3 of cellHeight 8 gives 0.375.
                        double yLerp = (double) localY / cellHeight;
                        noiseChunk.m_209191_(blockY, yLerp);

                        for (int localCellX = 0; localCellX < cellWidth; ++localCellX) {
                            int blockX = minBlockX + cellX * cellWidth + localCellX;
                            // The mask also maps negative coordinates into 0..15, e.g. blockX -17
                            // becomes 15.
                            int sectionLocalX = blockX & 15;
                            double xLerp = (double) localCellX / cellWidth;
                            noiseChunk.m_209230_(blockX, xLerp);

                            for (int localCellZ = 0; localCellZ < cellWidth; ++localCellZ) {
                                int blockZ = minBlockZ + cellZ * cellWidth + localCellZ;
                                int sectionLocalZ = blockZ & 15;
                                double zLerp = (double) localCellZ / cellWidth;
                                noiseChunk.m_209241_(blockZ, zLerp);

                                BlockState blockState = noiseChunk.publicGetInterpolatedState();
                                // A null state marks solid terrain whose material is decided per island
                                if (blockState == null) {
                                    blockState = this.resolveSolidBlockForPosition(blockX, blockZ, randomState);
                                }

                                // Air is compared by reference to the cached default state and is
                                // never written, so empty space leaves the section and the
                                // heightmaps unchanged.
                                if (blockState != AIR && !SharedConstants.m_183707_(chunk.m_7697_())) {
                                    currentSection.m_62991_(sectionLocalX, sectionLocalY, sectionLocalZ, blockState, false);
                                    oceanFloor.m_64249_(sectionLocalX, blockY, sectionLocalZ, blockState);
                                    worldSurface.m_64249_(sectionLocalX, blockY, sectionLocalZ, blockState);
                                    // When aquifer.m_142203_() holds and the written state has a
                                    // fluid state that is not m_76178_, the position is passed to
                                    // chunk.m_8113_.
                                    if (aquifer.m_142203_() && !blockState.m_60819_().m_76178_()) {
                                        mutablePos.m_122178_(blockX, blockY, blockZ);
                                        chunk.m_8113_(mutablePos);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            noiseChunk.m_188804_();
        }

        noiseChunk.m_209248_();
        return chunk;
    }

    /**
     * Only x and z reach the resolvers, so every solid block in one column gets the same material.
     * VEINSTONE_END maps to black end stone, and any other material type maps to plain end stone.
     */
    private BlockState resolveSolidBlockForPosition(int blockX, int blockZ, RandomState randomState) {
        long islandId = EndIslandIdentityResolver.resolveIslandId(blockX, blockZ, randomState.m_224579_());
        EndIslandMaterialResolver.MaterialType materialType = EndIslandMaterialResolver.resolveMaterial(islandId);
        return materialType == EndIslandMaterialResolver.MaterialType.VEINSTONE_END
                ? BLACK_END_STONE
                : END_STONE;
    }
}
