// Stand-in for Minecraft's ChunkGeneratorStructureState: what structure placement would start from, kept as given.
package net.minecraft.world.level.chunk;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.structure.StructureSet;

public record ChunkGeneratorStructureState(RandomState randomState, BiomeSource biomeSource, long seed, HolderLookup<StructureSet> structureSets) {
}
